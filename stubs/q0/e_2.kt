// Stands for the text toolbar's close signal (internal): a_3.e() suspends until it is closed.
package q0

import kotlinx.coroutines.CompletableDeferred

class e_2 {
    @JvmField val a_3 = Signal()

    class Signal {
        private val closed = CompletableDeferred<Unit>()

        /** Closes the toolbar session. */
        fun close() { closed.complete(Unit) }

        /** Suspends until the session is closed. */
        suspend fun e() = closed.await()
    }
}
