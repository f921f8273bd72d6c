// Forwarding class: visuals.Transitions.Crossfade stands for androidx.compose.animation.Crossfade
// called with an explicit composer; default-mask bits follow its parameters (2 modifier,
// 4 animationSpec, 8 label). content is a (target, Composer, Int) composable lambda.
package visuals

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import g1.runComposable

object Transitions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Crossfade(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        composer.runComposable {
            Crossfade(
                targetState = targetState,
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                animationSpec = if (mask and 4 != 0 || animationSpec == null) tween() else animationSpec,
                label = if (mask and 8 != 0 || label == null) "Crossfade" else label,
            ) { o1.d_2.invoke3(content, it, currentComposer, 0) }
        }
    }
}
