// Forwarding class: gradients.Gradients stands for Brush.verticalGradient (as kc.f_2.t) and, as
// GradientCard, Brush.horizontalGradient(colors, 0, endX) across a given width.
package gradients

import androidx.compose.ui.graphics.Brush
import z1.asColor

object Gradients {
    @JvmStatic fun vertical(colors: List<*>, startY: Float, endY: Float, mask: Int) = kc.f_2.t(colors, startY, endY, mask)

    /** Brush.horizontalGradient(colors, startX = 0, endX = width); bit 3 of [mask] is the default tile mode */
    @JvmStatic
    fun GradientCard(colors: List<*>, width: Float, mask: Int): Brush =
        Brush.horizontalGradient(colors.map { it.asColor() }, 0f, width)
}
