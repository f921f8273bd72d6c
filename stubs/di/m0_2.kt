package di

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Forwards to kotlinx.coroutines.delay, called with the caller's continuation (b). */
object m0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
