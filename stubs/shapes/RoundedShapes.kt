// Forwarding class: shapes.RoundedShapes stands for RoundedCornerShape(size in dp) (as k0.g_2.a).
package shapes

object RoundedShapes {
    @JvmStatic fun rounded(size: Float) = k0.g_2.a(size)
    @JvmStatic fun of(size: Float) = k0.g_2.a(size)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with a default mask (as k0.g_2.b) */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        k0.g_2.b(topStart, topEnd, bottomEnd, bottomStart, mask)
}
