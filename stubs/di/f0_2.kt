package di

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards to kotlinx.coroutines' builders: u is CoroutineScope.launch in its compiled
 * default-argument form (bit 0 of mask: no context, bit 1: the default start); i is coroutineScope(block).
 */
object f0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun i(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** CoroutineScope(context) */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
