// Forwarding class: g3.j stands for androidx.compose.ui.text.font.FontFamily as a type (the base of
// g3.f_2, which holds the real family) and, through its companion, FontFamily.Companion (a_3 =
// FontFamily.Default).
package g3

import androidx.compose.ui.text.font.FontFamily

abstract class j {
    companion object {
        @JvmField val a_3: f_2 = f_2(FontFamily.Default)
    }
}
