// Stand-in for foundation's MouseWheelScrollDelta (internal): a wheel scroll's offset (a_3, an
// Offset's packed x and y) and whether it applies at once (b).
package app.animation

class a1_2(@JvmField val a_3: Long, @JvmField val b: Boolean) {
    /** plus: the offsets added, applied at once if either is. */
    fun a(other: a1_2): a1_2 {
        val x = Float.fromBits((a_3 shr 32).toInt()) + Float.fromBits((other.a_3 shr 32).toInt())
        val y = Float.fromBits(a_3.toInt()) + Float.fromBits(other.a_3.toInt())
        return a1_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), b || other.b)
    }
}
