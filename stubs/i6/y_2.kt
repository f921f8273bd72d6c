// Stand-in for Room's transaction marker element of a coroutine context (key a).
package i6

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class y_2 : AbstractCoroutineContextElement(a) {
    companion object {
        @JvmField val a = object : CoroutineContext.Key<y_2> {}
    }
}
