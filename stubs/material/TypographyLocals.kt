// Forwarding class: material.TypographyLocals stands for LocalTypography (x0.k4_2.b, the material
// Typography the app's theme provides) under each spelling its callers use; material.Typography,
// TypographyValues, TypeScale and TypographySet stand for that Typography (x0.j4_2).
package material

import androidx.compose.runtime.ProvidableCompositionLocal

typealias Typography = x0.j4_2
typealias TypographyValues = x0.j4_2
typealias TypeScale = x0.j4_2
typealias TypographySet = x0.j4_2

object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
    @JvmField val localTypography: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
    @JvmField val local: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
    @JvmField val current: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
    @JvmField val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
}
