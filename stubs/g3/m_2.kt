// Forwarding class: g3.m_2 stands for androidx.compose.ui.text.font.FontListFontFamily, the
// FontFamily made from a list of fonts.
package g3

import androidx.compose.ui.text.font.FontFamily

class m_2(family: FontFamily) : f_2(family) {
    /** its fonts, each as a g3.y_2 */
    val c: List<y_2> get() = (family as? androidx.compose.ui.text.font.FontListFontFamily)?.fonts.orEmpty().map { y_2(it) }
}
