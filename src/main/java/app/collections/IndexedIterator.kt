/*
 * Walks a collection by position, reading the element at the cursor index from an e_2 (g in mode
 * 0, j in mode 1) or from the b array of an f_2 (mode 2), and can remove the element just
 * returned. The cursor nextElement and the size bound move together: next advances the cursor, and
 * remove steps it back and lowers the bound by one.
 */
package app.collections

import app.collections.e_2
import app.collections.f_2

// Index-based iterator over map keys (mode 0), map values (mode 1) or set elements (mode 2).
class IndexedIterator(size: Int) : MutableIterator<Any?> {
    var nextElement: Int = 0
    var canRemove: Boolean = false
    /**
     * Copied from c at construction; hasNext compares against this copy, not a live count.
     */
    var size: Int = size
    var mode: Int = 0
    var value: Any? = null

    constructor(set: f_2) : this(set.c) {
        mode = 2
        value = set
    }

    constructor(map: e_2, mode: Int) : this(map.c) {
        this.mode = mode
        value = map
    }

    override fun hasNext(): Boolean {
        return nextElement < size
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val index = nextElement
        val list = value
        val result = when (mode) {
            0 -> {
                (list as e_2).g(index)
            }
            1 -> {
                (list as e_2).j(index)
            }
            else -> {
                (list as f_2).b[index]
            }
        }
        nextElement++
        canRemove = true
        return result
    }

    override fun remove() {
        // canRemove is set only by next and cleared by remove, so two removes without a next
        // between them throw.
        if (!canRemove) {
            throw IllegalStateException("Call next() before removing an element.")
        }
        // Back to the index next just returned, so the following next reads that index again.
        nextElement--
        val index = nextElement
        val list = value
        when (mode) {
            0 -> {
                (list as e_2).h(index)
            }
            // Mode 1 removes through the same h call as mode 0.
            1 -> {
                (list as e_2).h(index)
            }
            else -> {
                (list as f_2).a(index)
            }
        }
        // Lowers the bound for the removed element, so iteration ends one step earlier.
        size--
        canRemove = false
    }
}
