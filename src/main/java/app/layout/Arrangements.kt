/*
 * Computes where each child starts along one axis of a container of a given size. Each arrange
 * function sums the child sizes, derives a leading offset and, for the spacing modes, a gap from
 * the free space, then writes each start into positions at the child's own index. With reverse
 * set, the walk runs from the last index to the first, so the last child gets the smallest
 * coordinate. The positions array must be at least as long as sizes.
 */
package app.layout

object Arrangements {
    val CENTER = ArrangementState(4)

    val START = ArrangementState(3)

    val END = ArrangementState(5)

    val SPACE_AROUND = SpacingArrangement(0)

    val SPACE_BETWEEN = SpacingArrangement(3)

    val SPACE_EVENLY = SpacingArrangement(2)

    val SPACED_BY = SpacingArrangement(1)

    /**
     * Half the free space becomes the leading offset, accumulated as a Float and rounded per
     * child. Example: size 100 and sizes [20, 30] give used 50, offset 25 and positions [25, 45];
     * reversed gives positions[1] = 25 and positions[0] = 55. Overflowing children make the offset
     * negative.
     */
    fun arrangeCenter(size: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) {
        var used = 0
        val length = sizes.size
        var i = 0
        while (i < length) {
            used += sizes[i]
            i++
        }
        var position = ((size - used).toFloat() / 2)
        if (!reverse) {
            var index = 0
            while (index < length) {
                val childSize = sizes[index]
                positions[index] = Math.round(position)
                position += childSize.toFloat()
                index++
            }
        } else {
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = Math.round(position)
                position += size.toFloat()
            }
        }
    }

    /**
     * Packs children from zero with no gaps: sizes [10, 20] give [0, 10], or [20, 0] when
     * reversed.
     */
    fun arrangeStart(sizes: IntArray, positions: IntArray, reverse: Boolean) {
        var used = 0
        if (!reverse) {
            val length = sizes.size
            var i = 0
            var position = 0
            while (i < length) {
                val size = sizes[i]
                positions[i] = position
                used = size + position
                i++
                position = used
            }
        } else {
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = used
                used = size + used
            }
        }
    }

    fun arrangeEnd(size: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) {
        var position = 0
        val length = sizes.size
        var i = 0
        while (i < length) {
            position += sizes[i]
            i++
        }
        // Integer start, so the block ends exactly at size with no rounding: size 100 and sizes
        // [20, 30] give positions [50, 70].
        position = size - position
        if (!reverse) {
            var index = 0
            while (index < length) {
                val childSize = sizes[index]
                positions[index] = position
                position += childSize
                index++
            }
        } else {
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = position
                position += size
            }
        }
    }

    fun arrangeSpaceAround(size: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) {
        var used = 0
        val length = sizes.size
        var i = 0
        while (i < length) {
            used += sizes[i]
            i++
        }
        // Each child gets an equal share of the free space, half on each side of it; the empty
        // check avoids dividing by zero. Example: size 100 and sizes [20, 20] give gap 30, start
        // 15 and positions [15, 65].
        val gap = if (sizes.isEmpty()) 0.0f else ((size - used).toFloat() / sizes.size)
        var position = gap / 2
        if (!reverse) {
            var index = 0
            while (index < length) {
                val childSize = sizes[index]
                positions[index] = Math.round(position)
                position += (childSize + gap)
                index++
            }
        } else {
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = Math.round(position)
                position += (size + gap)
            }
        }
    }

    fun arrangeSpaceBetween(size: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) {
        if (sizes.isEmpty()) return
        var used = 0
        val length = sizes.size
        var i = 0
        while (i < length) {
            used += sizes[i]
            i++
        }
        // Gaps go only between children, so the divisor is count minus one, floored at one so a
        // single child divides by one. Example: size 100 and sizes [20, 20, 20] give gap 20 and
        // positions [0, 40, 80].
        val gap = ((size - used).toFloat() / Math.max(sizes.size - 1, 1))
        // A lone child sits at the start, or at the end when reversed, because its position then
        // begins at the whole free space.
        var position = if (reverse && sizes.size == 1) gap else 0.0f
        if (!reverse) {
            var index = 0
            while (index < length) {
                val childSize = sizes[index]
                positions[index] = Math.round(position)
                position += (childSize + gap)
                index++
            }
        } else {
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = Math.round(position)
                position += (size + gap)
            }
        }
    }

    fun arrangeSpaceEvenly(size: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) {
        var used = 0
        val length = sizes.size
        var i = 0
        while (i < length) {
            used += sizes[i]
            i++
        }
        // The free space is cut into count plus one equal gaps: size 100 and sizes [20, 20] give
        // gap 20 and positions [20, 60].
        val gap = ((size - used).toFloat() / (sizes.size + 1))
        if (!reverse) {
            var position = gap
            var index = 0
            while (index < length) {
                val childSize = sizes[index]
                positions[index] = Math.round(position)
                position += (childSize + gap)
                index++
            }
        } else {
            var position = gap
            for (i in (sizes.size - 1) downTo 0) {
                val size = sizes[i]
                positions[i] = Math.round(position)
                position = (position + (size + gap))
            }
        }
    }

    fun spacedBy(space: Float): SpacedArrangement {
        return SpacedArrangement(space, c3.g0_2(19))
    }
}
