// Forwards to kotlinx.coroutines' builders (BuildersKt): u is launch$default, the launch that
// compiled code calls with a mask of the arguments left to their defaults (1: context, 2: start).
package app.kotlin.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}
