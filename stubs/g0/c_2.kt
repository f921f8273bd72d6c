// Forwarding class: g0.c_2 stands for androidx.compose.foundation.lazy.LazyItemScope; it holds the
// real scope that the lazy-list forwarders (a4.k_2.n, g0.g_2.d) hand to the item content.
package g0

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val scope: LazyItemScope) : LazyItemScope by scope {
    override fun equals(other: Any?): Boolean = other is c_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
