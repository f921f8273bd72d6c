// Forwarding class: g3.y_2 stands for androidx.compose.ui.text.font.Font; it holds the real Font.
package g3

import androidx.compose.ui.text.font.Font

class y_2(@JvmField val font: Font) {
    /** the font's resource id (0 for a font that has none) */
    val a: Int get() = (font as? androidx.compose.ui.text.font.ResourceFont)?.resId ?: 0

    /** the font's weight */
    val b: t_2 get() = t_2(font.weight.weight)

    /** the font's style value */
    val c: Int get() = font.style.value

    /** the font's variation settings */
    val d: Any? get() = (font as? androidx.compose.ui.text.font.ResourceFont)?.variationSettings
}
