// Stands for a coroutine-context element of library internals (internal) made from a collector and
// a kind, under which a copied task runs its block.
package app.nav

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class m_2(@JvmField val collector: r, @JvmField val kind: Int) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<m_2>
}
