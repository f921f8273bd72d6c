// Forwarding class: l0.r0_2 stands for androidx.compose.foundation.text.KeyboardOptions's companion:
// d is KeyboardOptions.Default.
package l0

import androidx.compose.foundation.text.KeyboardOptions

object r0_2 {
    @JvmField val d: KeyboardOptions = KeyboardOptions.Default
}
