// Forwarding class: keyboard.KeyboardSettings stands for
// androidx.compose.foundation.text.KeyboardOptions.Companion (defaults = Default).
package keyboard

import androidx.compose.foundation.text.KeyboardOptions

object KeyboardSettings {
    @JvmField val defaults: KeyboardOptions = KeyboardOptions.Default
}
