// Forwarding class: wc.o_2 stands for Guava's serializable memoizing supplier (Suppliers.memoize
// of a Serializable delegate): it hands on to Suppliers.memoize.
package wc

import com.google.common.base.Suppliers
import java.io.Serializable

class o_2<T>(delegate: n_2<T>) : n_2<T>, Serializable {
    private val memoized = Suppliers.memoize(delegate)

    override fun get(): T = memoized.get()
}
