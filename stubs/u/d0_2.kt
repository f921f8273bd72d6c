package u

import androidx.collection.MutableObjectList

/** Forwards to androidx.collection.MutableObjectList (made empty or with a capacity): a is add. */
class d0_2(capacity: Int) {
    constructor() : this(16)

    private val list = MutableObjectList<Any?>(capacity)

    fun a(element: Any?): Boolean = list.add(element)
}
