package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Forwards to kotlinx.coroutines.MainScope (create). */
object ScopeFactory {
    @JvmStatic
    fun create(): CoroutineScope = MainScope()
}
