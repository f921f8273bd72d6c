/*
 * Unlike Dispatchers.IO's own, limitedParallelism views here stay within IO's cap.
 */
package ki

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/** Forwards to kotlinx.coroutines.Dispatchers.IO (its scheduler); c is the instance. */
object e_2 : CoroutineDispatcher() {
    @JvmField
    val c: e_2 = this

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString() = Dispatchers.IO.toString()
}
