// Forwarding class: y1.a stands for the packed Offset/Velocity helpers of Compose ui-geometry
// (h = times, a = copy with one component replaced), values packed as compiled code passes
// them (x's float bits high, y's low).
package y1

object a {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** packed * factor */
    @JvmStatic
    fun h(factor: Float, packed: Long): Long =
        pack(Float.fromBits((packed shr 32).toInt()) * factor, Float.fromBits(packed.toInt()) * factor)

    /** packed.copy(y = value) for mode 1, packed.copy(x = value) for mode 2 */
    @JvmStatic
    fun a(mode: Int, packed: Long, value: Float): Long =
        if (mode == 1) pack(Float.fromBits((packed shr 32).toInt()), value) else pack(value, Float.fromBits(packed.toInt()))
}
