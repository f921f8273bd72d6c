/*
 * Launches x1_2 as a job through f0_2.u, suspends on pressScope.f() for a Boolean result, then
 * emits press interactions to interactions and clears node.O on every path.
 */
package app.compose.util2

import app.animation.m1_2
import app.animation.x1_2
import c0.j
import c0.k_2
import c0.l_2
import c0.m_2
import kotlinx.coroutines.CoroutineScope
import di.f0_2
import app.compose.util2.g_2

suspend fun CoroutineScope.resetAfterDelayCoroutine(
    pressScope: m1_2,
    pressPosition: Long,
    interactions: j,
    node: g_2
) {
    val delayJob = f0_2.u(
        this,
        null,
        null,
        x1_2(node, pressPosition, interactions, null, 2),
        3
    )

    val isWon = pressScope.f()
    // If delayJob.b() holds, the job goes to f0_2.h, and a won result emits a new l_2 at
    // pressPosition followed by its m_2; otherwise the stored node.O, if any, is wrapped in m_2 or
    // k_2.
    if (delayJob.b()) {
        f0_2.h(delayJob)

        if (!isWon) {
            node.O = null
        } else {
            val pressStart = l_2(pressPosition)
            interactions.a(pressStart)
            interactions.a(m_2(pressStart))
            node.O = null
        }
    } else {
        val pressInteraction = node.O
        if (pressInteraction != null) {
            interactions.a(
                if (isWon) {
                    m_2(pressInteraction)
                } else {
                    k_2(pressInteraction)
                }
            )
        }

        node.O = null
    }
}
