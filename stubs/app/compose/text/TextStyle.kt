// Forwarding class: app.compose.text.TextStyle stands for TextStyle.copy-default as compiled code calls it
// (as c3.q0_2.b); the colour may come packed or as an ARGB Long, the weight as a real FontWeight.
package app.compose.text

import androidx.compose.ui.text.font.FontWeight
import c3.q0_2

object TextStyle {
    @JvmStatic
    fun copy(
        style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): q0_2 = q0_2.b(
        when (style) {
            is q0_2 -> style
            is androidx.compose.ui.text.TextStyle -> q0_2(style)
            else -> q0_2.a
        },
        packedColor(color), fontSize, fontWeight?.let { g3.t_2(it.weight) }, fontStyle, fontFamily as? g3.f_2,
        letterSpacing, textDecoration, textAlign, lineHeight, unused1, unused2, mask,
    )

    /** A colour as the packed Color value: an ARGB Long (upper half empty) is converted. */
    @JvmStatic
    fun packedColor(color: Long): Long =
        if (color != 0L && color ushr 32 == 0L) androidx.compose.ui.graphics.Color(color).value.toLong() else color
}
