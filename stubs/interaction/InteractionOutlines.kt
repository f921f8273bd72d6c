// Forwarding class: interaction.InteractionOutlines stands for remember { MutableInteractionSource() }
// as compiled code writes it (as z.r.d).
package interaction

import androidx.compose.runtime.Composer

object InteractionOutlines {
    @JvmStatic fun rememberNewSource(composer: Any) = z.r.d(composer as Composer)
}
