// Forwarding class: ne.d_2.t is ColorFilter.tint of a packed colour (a z1.n_2).
package ne

object d_2 {
    @JvmStatic
    fun t(color: Long): z1.n_2 = z1.n_2(color, 5)
}
