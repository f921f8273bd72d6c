/*
 * The e0_2 overload delegates to w.t0_2.g; the s0_2 overload calls L.e() and then loops, and on
 * each pass where G is non-null it sends an x0_2 through the context's g1.b_2, re-reads G and
 * calls its d() before calling L.e() again.
 */
package app.compose.util2

import app.appusage.FocusSessionStateReducer
import kotlin.coroutines.coroutineContext
import app.compose.util2.c1_2
import app.compose.util2.e0_2
import app.compose.util2.s0_2

suspend fun suspendDispatchCoroutine(node: e0_2) {
    w.t0_2.g(node, null)
}

suspend fun suspendDispatchCoroutine(node: s0_2) {
    node.L?.e()

    // Runs until the coroutine is cancelled
    while (true) {
        if (node.G != null) {
            val holder = FocusSessionStateReducer(10)
            g1.b_2.n(coroutineContext).c0(g1.x0_2(holder, 0))

            val current = node.G
            if (current != null) {
                (current as c1_2).d()
            }
        }

        node.L?.e()
    }
}
