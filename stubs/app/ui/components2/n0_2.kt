// Forwarding class: app.ui.components2.n0_2 stands for Compose's Brush factories as the chart code
// calls them (h: a top-to-bottom gradient through the colours).
package app.ui.components2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object n0_2 {
    @JvmStatic
    fun h(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
