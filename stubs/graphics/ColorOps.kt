// Forwarding class: graphics.ColorOps stands for androidx.compose.ui.graphics.Color (Transparent,
// equality, copy(alpha)), colours packed.
package graphics

object ColorOps {
    @JvmField val transparent: Long = z1.t_2.i
    @JvmStatic fun equal(first: Long, second: Long): Boolean = z1.t_2.c(first, second)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = z1.t_2.b(alpha, color)
}
