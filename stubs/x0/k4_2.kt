// Forwarding class: x0.k4_2 stands for androidx.compose.material.TypographyKt: a = the default text
// style, a(style, family) = withDefaultFontFamily, b = LocalTypography (holding an x0.j4_2).
package x0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import c3.q0_2
import g3.f_2

object k4_2 {
    /** DefaultTextStyle */
    @JvmField val a: q0_2 = q0_2.a

    /** LocalTypography: unless provided, the current material LocalTypography */
    @JvmField val b: ProvidableCompositionLocal<j4_2> = compositionLocalWithComputedDefaultOf {
        j4_2(materialTypography.currentValue)
    }

    /** material's own LocalTypography (internal to Kotlin callers) */
    @Suppress("UNCHECKED_CAST")
    private val materialTypography = Class.forName("androidx.compose.material.TypographyKt")
        .getMethod("getLocalTypography").invoke(null) as ProvidableCompositionLocal<androidx.compose.material.Typography>

    /** style.withDefaultFontFamily(family): the style with family where it names none */
    @JvmStatic
    fun a(style: q0_2, family: f_2): q0_2 =
        if (style.style.fontFamily != null) style else q0_2(style.style.copy(fontFamily = family.family))
}
