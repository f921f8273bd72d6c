// Forwarding class: shapes.RoundedShapes stands for RoundedCornerShape(size in dp) (as k0.g_2.a).
package shapes

object RoundedShapes {
    @JvmStatic fun rounded(size: Float) = k0.g_2.a(size)
    @JvmStatic fun of(size: Float) = k0.g_2.a(size)
}
