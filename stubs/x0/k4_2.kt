// Forwarding class: x0.k4_2 stands for androidx.compose.material.TypographyKt: a = the default text
// style, a(style, family) = withDefaultFontFamily, b = LocalTypography (holding an x0.j4_2).
package x0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import c3.q0_2
import g3.f_2

object k4_2 {
    /** DefaultTextStyle */
    @JvmField val a: q0_2 = q0_2.a

    /** LocalTypography */
    @JvmField val b: ProvidableCompositionLocal<j4_2> = staticCompositionLocalOf {
        j4_2(null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3fff)
    }

    /** style.withDefaultFontFamily(family): the style with family where it names none */
    @JvmStatic
    fun a(style: q0_2, family: f_2): q0_2 =
        if (style.style.fontFamily != null) style else q0_2(style.style.copy(fontFamily = family.family))
}
