// Forwarding class: text.TextStyle stands for androidx.compose.ui.text.TextStyle.copy (as c3.q0_2.b)
// under the callers' names.
package text

import c3.q0_2

/**
 * Each overload hands back a c3.q0_2 wrapper rather than the androidx TextStyle that
 * TextStyle.copy returns, and copyWith and copyStyle, which the androidx class does not have, make
 * the same call as copy.
 */
object TextStyle {
    @JvmStatic
    fun copy(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = q0_2.b(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        unused1, unused2, mask)

    /** copy of a plain androidx TextStyle (wrapped as c3.q0_2 first). */
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = copy(q0_2(style), color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        unused1, unused2, mask)

    @JvmStatic
    fun copyWith(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        unused1, unused2, mask)

    @JvmStatic
    fun copyStyle(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: g3.f_2?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        unused1, unused2, mask)

    /** copyStyle with a plain androidx FontFamily (wrapped as g3.f_2). */
    @JvmStatic
    fun copyStyle(
        style: q0_2, color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontFamily: androidx.compose.ui.text.font.FontFamily,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = copy(style, color, fontSize, fontWeight, fontStyle, g3.f_2(fontFamily), letterSpacing, textDecoration, textAlign,
        lineHeight, unused1, unused2, mask)
}
