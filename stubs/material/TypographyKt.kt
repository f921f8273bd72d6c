// Forwarding class: material.TypographyKt stands for androidx.compose.material.TypographyKt
// (LocalTypography, as material.TypographyLocals).
package material

import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyKt {
    @JvmField val LocalTypography: ProvidableCompositionLocal<x0.j4_2> = TypographyLocals.LocalTypography
}
