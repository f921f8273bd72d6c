// Forwarding class: material.Typographies stands for LocalTypography (x0.k4_2.b, the material
// Typography the app's theme provides).
package material

import androidx.compose.runtime.ProvidableCompositionLocal

object Typographies {
    @JvmField val localTypography: ProvidableCompositionLocal<x0.j4_2> = x0.k4_2.b
}
