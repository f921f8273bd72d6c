// Forwarding class: x0.j4_2 stands for androidx.compose.material.Typography: its thirteen styles
// h1..overline as c3.q0_2 in fields a..m. The constructor takes them with Typography's default
// mask (bit 0 defaultFontFamily, bit i+1 the i-th style); a defaulted style is Material's own;
// or it takes them from a real Typography.
package x0

import androidx.compose.material.Typography
import c3.q0_2

class j4_2 private constructor(private val styles: List<q0_2>) {
    constructor(
        h1: q0_2?, h2: q0_2?, h3: q0_2?, h4: q0_2?, h5: q0_2?, h6: q0_2?, subtitle1: q0_2?, subtitle2: q0_2?,
        body1: q0_2?, body2: q0_2?, button: q0_2?, caption: q0_2?, overline: q0_2?, mask: Int,
    ) : this(
        listOf(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline).let { given ->
            styles(Typography()).mapIndexed { index, default -> given[index]?.takeIf { mask and (2 shl index) == 0 } ?: default }
        }
    )

    /** the styles of a real Typography */
    constructor(typography: Typography) : this(styles(typography))

    @JvmField val a: q0_2 = styles[0]
    @JvmField val b: q0_2 = styles[1]
    @JvmField val c: q0_2 = styles[2]
    @JvmField val d: q0_2 = styles[3]
    @JvmField val e: q0_2 = styles[4]
    @JvmField val f: q0_2 = styles[5]
    @JvmField val g: q0_2 = styles[6]
    @JvmField val h: q0_2 = styles[7]
    @JvmField val i: q0_2 = styles[8]
    @JvmField val j: q0_2 = styles[9]
    @JvmField val k: q0_2 = styles[10]
    @JvmField val l: q0_2 = styles[11]
    @JvmField val m: q0_2 = styles[12]

    /** h5 as the donate page reads it (AppTypography.styles.heading) */
    val heading: q0_2 get() = e

    companion object {
        private fun styles(it: Typography) =
            listOf(it.h1, it.h2, it.h3, it.h4, it.h5, it.h6, it.subtitle1, it.subtitle2, it.body1, it.body2, it.button, it.caption, it.overline)
                .map { q0_2(it) }
    }

    // The names the screens read a set by (for a single-family set of AppTypography the family
    // stands in the h5 slot, e).
    val base: androidx.compose.ui.text.TextStyle get() = e.style
    val baseStyle: androidx.compose.ui.text.TextStyle get() = e.style
    val textStyle: androidx.compose.ui.text.TextStyle get() = e.style
    val h5: androidx.compose.ui.text.TextStyle get() = e.style
    val displayMedium: androidx.compose.ui.text.TextStyle get() = b.style
    val headlineMedium: androidx.compose.ui.text.TextStyle get() = e.style
    /** body1 (a field: app.landing.lambdas.LabelContentLambda reads it from Java as AppTypography.bodyStyle) */
    @JvmField val bodyStyle: q0_2 = i
    val body: q0_2 get() = i
    val title: q0_2 get() = f
    /** the lato family's style (the h5 slot), as the premium labels read AppTypography.typography.latoStyle */
    val latoStyle: q0_2 get() = e

    /** the h5 style copied with the given values */
    fun copy(
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
        fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
        textAlign: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Unspecified,
        lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    ): androidx.compose.ui.text.TextStyle = e.style.copy(
        color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        textAlign = textAlign, lineHeight = lineHeight,
    )

    /** the h5 style copied with a size given as a scaled number of sp */
    fun copy(
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        fontSize: Float,
        fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
        textAlign: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Unspecified,
    ): androidx.compose.ui.text.TextStyle = copy(color, androidx.compose.ui.unit.TextUnit(fontSize, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight, null, textAlign)

    /** the h5 style copied with a colour packed as compiled code passes it (UiHelpers.getThemeColor) */
    fun copy(
        color: Long,
        fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
        textAlign: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Unspecified,
    ): androidx.compose.ui.text.TextStyle = copy(androidx.compose.ui.graphics.Color(color.toULong()), fontSize, fontWeight, null, textAlign)

    /** the real Typography */
    fun toTypography(): Typography = Typography(
        h1 = a.style, h2 = b.style, h3 = c.style, h4 = d.style, h5 = e.style, h6 = f.style,
        subtitle1 = g.style, subtitle2 = h.style, body1 = i.style, body2 = j.style,
        button = k.style, caption = l.style, overline = m.style,
    )
}
