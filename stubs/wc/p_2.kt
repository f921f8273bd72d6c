// Forwarding class: wc.p_2 stands for Guava's non-serializable memoizing supplier; its delegate is
// set through the field a, and the first get() hands on to Suppliers.memoize of it.
package wc

import com.google.common.base.Suppliers

class p_2<T> : n_2<T> {
    @JvmField
    var a: n_2<T>? = null
    private var memoized: n_2<T>? = null

    override fun get(): T {
        val supplier = memoized ?: Suppliers.memoize(a!!).also { memoized = it }
        return supplier.get()
    }
}
