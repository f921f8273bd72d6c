// Forwarding class: x0.w_2.b stands for androidx.compose.material.IconButton called with an
// explicit composer: (onClick, modifier, enabled, interactionSource, content, composer, changed,
// default); default-mask bits: 1 modifier, 2 enabled (true), 3 interactionSource.
package x0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import g1.runComposable

object w_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: o1.c_2, composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable(changed) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = if (default and 4 != 0) true else enabled,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}
