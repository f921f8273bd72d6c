// Forwarding class: app.text.TextStyle stands for androidx.compose.ui.text.TextStyle.copy with its
// default mask (as text.TextStyle.copy / c3.q0_2.b).
package app.text

import c3.q0_2

object TextStyle {
    @JvmStatic
    fun copyDefault(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = text.TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, unused1, unused2, mask)
}
