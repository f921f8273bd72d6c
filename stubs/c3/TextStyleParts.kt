// The span and paragraph parts of a TextStyle (c3.q0_2.a / .b) as compiled Compose code reads them:
// one field per constructor parameter, in SpanStyle's and ParagraphStyle's own order, with the
// forwarding boxes of this package and n3/z1/g3; c3.i0_2(...) and c3.v_2(...) build the real styles.
package c3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextIndent

class SpanStyleParts(span: SpanStyle) {
    @JvmField val a: n3.p_2 = span.brush?.let { n3.n_2.a(it, span.alpha) } ?: n3.n_2.b(span.color.value.toLong())
    @JvmField val b: Long = i6.x_2.pack(span.fontSize)
    @JvmField val c: g3.t_2? = span.fontWeight?.let { g3.t_2(it.weight) }
    @JvmField val d: Any? = span.fontStyle
    @JvmField val e: Any? = span.fontSynthesis
    @JvmField val f: Any? = span.fontFamily?.let { g3.f_2(it) }
    @JvmField val g: String? = span.fontFeatureSettings
    @JvmField val h: Long = i6.x_2.pack(span.letterSpacing)
    @JvmField val i: n3.a? = span.baselineShift?.let { n3.a(it.multiplier) }
    @JvmField val j: n3.q_2? = span.textGeometricTransform?.let { n3.q_2(it.scaleX, it.skewX) }
    @JvmField val k: Any? = span.localeList
    @JvmField val l: Long = span.background.value.toLong()
    @JvmField val m: Any? = span.textDecoration
    @JvmField val n: z1.p0_2? = span.shadow?.let { z1.p0_2.of(it) }
    @JvmField val o: y_2? = span.platformStyle?.let { y_2() }
    @JvmField val p: Any? = span.drawStyle
}

class ParagraphStyleParts(paragraph: ParagraphStyle) {
    /**
     * Left through End come out as 1 to 6, which are TextAlign's own values. Unspecified is not in
     * TextAlign.values(), so indexOf gives -1 and this part becomes 0. The real
     * TextAlign.Unspecified is not 0, which is why q0_2 and v_2 read 0 as unspecified.
     */
    @JvmField val a_3: Int = TextAlign.values().indexOf(paragraph.textAlign) + 1
    @JvmField val b: Any? = paragraph.textDirection
    @JvmField val c: Long = i6.x_2.pack(paragraph.lineHeight)
    @JvmField val d: n3.r? = paragraph.textIndent?.let { n3.r(i6.x_2.pack(it.firstLine), i6.x_2.pack(it.restLine)) }
    @Suppress("DEPRECATION")
    @JvmField val e: x_2? = paragraph.platformStyle?.let { x_2(it.includeFontPadding) }
    @JvmField val f: n3.i_2? = paragraph.lineHeightStyle
    @JvmField val g: Any? = paragraph.lineBreak
    @JvmField val h: Any? = paragraph.hyphens
    @JvmField val i: n3.t_2? = paragraph.textMotion
}

/** SpanStyle(...) from the parts, as the compiled lerp passes them (no default mask). */
fun i0_2(
    foreground: n3.p_2?, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: n3.a?, textGeometricTransform: n3.q_2?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: z1.p0_2?, platformStyle: y_2?, drawStyle: Any?,
): SpanStyle {
    val base = SpanStyle(
        color = if (foreground == null || foreground is n3.b_2) Color.Unspecified else Color(foreground.b().toULong()),
        fontSize = i6.x_2.unit(fontSize),
        fontWeight = fontWeight?.toFontWeight(),
        fontStyle = fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = (fontFamily as? g3.f_2)?.family,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = i6.x_2.unit(letterSpacing),
        baselineShift = baselineShift?.toBaselineShift(),
        textGeometricTransform = textGeometricTransform?.toTransform(),
        localeList = localeList as LocaleList?,
        background = Color(background.toULong()),
        textDecoration = textDecoration as? TextDecoration,
        shadow = shadow?.toShadow(),
        platformStyle = platformStyle?.toPlatform(),
        drawStyle = drawStyle as DrawStyle?,
    )
    // With a brush foreground, the base keeps an unspecified colour, and the brush and its alpha
    // are merged on top.
    return if (foreground is n3.b_2) base.merge(SpanStyle(brush = foreground.a, alpha = foreground.b)) else base
}

/** ParagraphStyle(...) from the parts, as the compiled lerp passes them. */
fun v_2(
    textAlign: Int, textDirection: Any?, lineHeight: Long, textIndent: n3.r?, platformStyle: x_2?,
    lineHeightStyle: n3.i_2?, lineBreak: Any?, hyphens: Any?, textMotion: n3.t_2?,
): ParagraphStyle = ParagraphStyle(
    textAlign = n3.k_2.textAlign(textAlign),
    textDirection = textDirection as? TextDirection ?: TextDirection.Unspecified,
    lineHeight = i6.x_2.unit(lineHeight),
    textIndent = textIndent?.toTextIndent(),
    platformStyle = platformStyle?.toPlatform(),
    lineHeightStyle = lineHeightStyle,
    lineBreak = lineBreak as? LineBreak ?: LineBreak.Unspecified,
    hyphens = hyphens as? Hyphens ?: Hyphens.Unspecified,
    textMotion = textMotion,
)
