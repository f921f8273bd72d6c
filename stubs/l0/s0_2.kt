// Stand-in for foundation-text's LegacyTextFieldState as the cursor drawing reads it: d is the
// layout of the text (a: its TextLayoutResult), null before the first layout.
package l0

import androidx.compose.ui.text.TextLayoutResult

abstract class s0_2 {
    abstract fun d(): Layout?

    class Layout(@JvmField val a: TextLayoutResult)
}
