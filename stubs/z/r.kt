// Forwarding class: z.r.d stands for remember { MutableInteractionSource() } as compiled code writes
// it: a new MutableInteractionSource kept in the current slot.
package z

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object r {
    @JvmStatic
    fun d(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
