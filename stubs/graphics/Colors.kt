// Forwarding class: graphics.Colors stands for androidx.compose.ui.graphics.Color (Transparent, White,
// copy(alpha)), colours packed.
package graphics

object Colors {
    @JvmField val transparent: Long = z1.t_2.i
    @JvmField val white: Long = z1.t_2.f
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = z1.t_2.b(alpha, color)
}
