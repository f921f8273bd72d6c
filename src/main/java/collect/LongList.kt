package collect

import java.util.Arrays

/**
 * Mode 0 skips duplicate values; mode 1 keeps duplicates and starts with capacity 32.
 */
class LongList(val mode: Int) {
    var size: Int = 0
    var values: LongArray? = null

    init {
        when (mode) {
            1 -> values = LongArray(32)
        }
    }

    operator fun get(i: Int): Long {
        if (i < 0 || i >= size) throw IndexOutOfBoundsException("Invalid index $i, size is $size")
        return values!![i]
    }

    fun add(value: Long) {
        if (mode == 0) {
            if (!contains(value)) {
                var values = values!!
                if (size >= values.size) {
                    // Grows to at least double, e.g. 32 slots become 64.
                    this.values = Arrays.copyOf(values, maxOf(size + 1, values.size * 2))
                    values = this.values!!
                }
                values[size] = value
                if (size >= size) size++
            }
        } else {
            // Doubles capacity once full, e.g. 32 to 64.
            if (size == values!!.size) {
                values = Arrays.copyOf(values!!, size * 2)
            }
            values!![size++] = value
        }
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0..<size) {
            if (values!![i] == value) return true
        }
        return false
    }

    /**
     * Removes only the first match and shifts later items left, so order is kept.
     */
    fun remove(value: Long) {
        var i = 0
        while (i < size) {
            if (value == values!![i]) {
                val values = values!!
                val last: Int = --size
                while (i < last) {
                    values[i] = values[i + 1]
                    i++
                }
                return
            }
            i++
        }
    }
}
