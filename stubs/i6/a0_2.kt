// Stand-in for Room's TransactionElement: the dispatcher (a) bound to a coroutine running a
// transaction (key b).
package i6

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class a0_2(@JvmField val a: CoroutineContext) : AbstractCoroutineContextElement(b) {
    companion object {
        @JvmField val b = object : CoroutineContext.Key<a0_2> {}
    }
}
