// Stand-in for foundation's ScrollingLogic (internal): a scrollable's orientation and direction,
// turning a packed Offset into the scroll amount along it.
package app.animation

class l2_2(@JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean) {
    /** reverseIfNeeded(offset) */
    fun e(offset: Long): Long {
        if (!reverseDirection) return offset
        val x = -Float.fromBits((offset shr 32).toInt())
        val y = -Float.fromBits(offset.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** toFloat(offset): the part along the orientation. */
    fun g(offset: Long): Float =
        if (vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset shr 32).toInt())
}
