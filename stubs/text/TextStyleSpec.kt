// Forwarding class: text.TextStyleSpec stands for androidx.compose.ui.text.TextStyle.copy (as
// c3.q0_2.b and, with a brush, c3.q0_2.a).
package text

import c3.q0_2

object TextStyleSpec {
    @JvmStatic
    fun copyWith(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = q0_2.b(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        unused1, unused2, mask)

    /**
     * Unlike androidx TextStyle.copy with a brush, this takes only brush, size, weight and
     * alignment.
     */
    @JvmStatic
    fun copyWithBrush(style: q0_2, brush: androidx.compose.ui.graphics.Brush?, fontSize: Long, fontWeight: g3.t_2?, textAlign: Int): q0_2 =
        q0_2.a(style, brush, fontSize, fontWeight, textAlign)
}
