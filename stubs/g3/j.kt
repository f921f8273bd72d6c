// Forwarding class: g3.j stands for androidx.compose.ui.text.font.FontFamily.Companion (a_3 =
// FontFamily.Default).
package g3

import androidx.compose.ui.text.font.FontFamily

object j {
    @JvmField val a_3: f_2 = f_2(FontFamily.Default)
}
