package app.kotlin.coroutines

import kotlinx.coroutines.CoroutineStart

/** Forwards to kotlinx.coroutines.CoroutineStart for Java callers (di.d0_2 is the Kotlin name). */
object d0_2 {
    @JvmField
    val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}
