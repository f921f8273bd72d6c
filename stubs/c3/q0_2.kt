// Forwarding class: c3.q0_2 stands for androidx.compose.ui.text.TextStyle; it holds the real
// TextStyle. The constructor and b (copy) take the parameters that the compiled callers pass, with
// the default mask in TextStyle's own parameter order (bit 0 color, 1 fontSize, 2 fontWeight,
// 3 fontStyle, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight).
package c3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import g3.f_2
import g3.t_2

class q0_2(@JvmField val style: TextStyle) {
    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: t_2?,
        fontFamily: f_2?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ) : this(
        TextStyle.Default.copy(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight?.toFontWeight(),
            fontFamily = if (mask and 0x20 != 0) null else fontFamily?.family,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unit(letterSpacing),
            textAlign = if (mask and 0x8000 != 0 || textAlign == 0) TextAlign.Unspecified else n3.k_2.textAlign(textAlign),
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight),
        )
    )

    /** TextStyle(spanStyle, paragraphStyle) */
    constructor(span: androidx.compose.ui.text.SpanStyle, paragraph: androidx.compose.ui.text.ParagraphStyle) :
        this(TextStyle.Default.merge(span).merge(paragraph))

    /** spanStyle, in the parts compiled code reads (see SpanStyleParts) */
    val a: SpanStyleParts get() = SpanStyleParts(style.toSpanStyle())

    /** paragraphStyle, in the parts compiled code reads (see ParagraphStyleParts) */
    val b: ParagraphStyleParts get() = ParagraphStyleParts(style.toParagraphStyle())

    /** the real TextStyle, as the screens read it */
    val textStyle: TextStyle get() = style

    override fun equals(other: Any?): Boolean = other is q0_2 && other.style == style

    override fun hashCode(): Int = style.hashCode()

    companion object {
        /** TextStyle.Default */
        @JvmField val a: q0_2 = q0_2(TextStyle.Default)

        /** style.copy(brush, fontSize, fontWeight, textAlign) */
        @JvmStatic
        fun a(style: q0_2, brush: androidx.compose.ui.graphics.Brush?, fontSize: Long, fontWeight: t_2?, textAlign: Int): q0_2 =
            q0_2(
                style.style.copy(
                    brush = brush,
                    fontSize = unit(fontSize),
                    fontWeight = fontWeight?.toFontWeight(),
                    textAlign = n3.k_2.textAlign(textAlign),
                )
            )

        /** b for a real TextStyle */
        @JvmStatic
        fun b(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: t_2?, fontStyle: Any?, fontFamily: f_2?,
            letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
        ): q0_2 = b(q0_2(style), color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, unused1, unused2, mask)

        /** style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight) */
        @JvmStatic
        fun b(
            style: q0_2,
            color: Long,
            fontSize: Long,
            fontWeight: t_2?,
            fontStyle: Any?,
            fontFamily: f_2?,
            letterSpacing: Long,
            textDecoration: Any?,
            textAlign: Int,
            lineHeight: Long,
            unused1: Any?,
            unused2: Any?,
            mask: Int,
        ): q0_2 {
            val base = style.style
            return q0_2(
                base.copy(
                    color = if (mask and 1 != 0) base.color else Color(color.toULong()),
                    fontSize = if (mask and 2 != 0) base.fontSize else unit(fontSize),
                    fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight?.toFontWeight(),
                    fontStyle = if (mask and 8 != 0 || fontStyle == null) base.fontStyle else fontStyle as FontStyle,
                    fontFamily = if (mask and 0x20 != 0) base.fontFamily else fontFamily?.family,
                    letterSpacing = if (mask and 0x80 != 0) base.letterSpacing else unit(letterSpacing),
                    textDecoration = if (mask and 0x1000 != 0) base.textDecoration else textDecoration as TextDecoration?,
                    textAlign = if (mask and 0x8000 != 0 || textAlign == 0) base.textAlign else n3.k_2.textAlign(textAlign),
                    lineHeight = if (mask and 0x20000 != 0) base.lineHeight else unit(lineHeight),
                )
            )
        }
    }
}

/** A packed TextUnit as a TextUnit (0 = unspecified). */
internal fun unit(packed: Long): TextUnit = i6.x_2.unit(packed)
