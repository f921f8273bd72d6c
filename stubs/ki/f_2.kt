/*
 * This object is not equal to Dispatchers.Default, so withContext between the two still
 * dispatches.
 */
package ki

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/** Forwards to kotlinx.coroutines.Dispatchers.Default (its scheduler). */
object f_2 : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    override fun toString() = Dispatchers.Default.toString()
}
