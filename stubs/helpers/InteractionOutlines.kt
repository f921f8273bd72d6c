// Forwarding class: helpers.InteractionOutlines stands for the compiled code's
// remember { MutableInteractionSource() } outline: a new source kept in the current slot.
package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object InteractionOutlines {
    @JvmStatic
    fun createAndRemember(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
