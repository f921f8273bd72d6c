package app.kotlin.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Forwards to kotlinx.coroutines' builders under this short name (di.f0_2 is the same): u is
 * CoroutineScope.launch in its compiled default-argument form, b is CoroutineScope(context).
 */
object f0_2 {
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        di.f0_2.u(scope, context, start, block, mask)

    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
