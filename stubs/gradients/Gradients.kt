// Forwarding class: gradients.Gradients stands for Brush.verticalGradient (as kc.f_2.t).
package gradients

object Gradients {
    @JvmStatic fun vertical(colors: List<*>, startY: Float, endY: Float, mask: Int) = kc.f_2.t(colors, startY, endY, mask)
}
