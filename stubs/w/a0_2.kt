// Forwarding class: w.a0_2.a stands for androidx.compose.animation.AnimatedVisibility called with an
// explicit composer; default-mask bits follow its parameters (1 modifier, 2 enter, 3 exit,
// 4 label). The callers give exit as a constant that the compiled call no longer carries (their
// changed bits mark it static): ExitTransition.None.
package w

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import g1.runComposable

object a0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, label: String?, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            AnimatedVisibility(
                visible = visible,
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                enter = if (mask and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = ExitTransition.None,
                label = if (mask and 0x10 != 0 || label == null) "AnimatedVisibility" else label,
                content = { o1.d_2.invoke3(content, this, currentComposer, 0) },
            )
        }
    }

    /**
     * A compiled library composable without arguments that only an unused kind of the merged
     * DispatchingFunction2 (26) calls; which one it was is not known, so it draws nothing.
     */
    @JvmStatic
    fun d(composer: Composer, changed: Int) {
    }
}
