/*
 * Unlike Dispatchers.IO itself, this object is a distinct dispatcher, so withContext between the
 * two dispatches again.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/** Forwards to kotlinx.coroutines.Dispatchers.IO (its scheduler); instance is the object. */
object BackgroundDispatcher : CoroutineDispatcher() {
    @JvmField
    val instance: BackgroundDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString() = Dispatchers.IO.toString()
}
