/*
 * Emits press to interactions, wrapped in m_2 for mode 1 and k_2 for mode 0, or unchanged for any
 * other mode.
 */
package app.compose.util2

import c0.j
import c0.k_2
import c0.l_2
import c0.m_2

suspend fun pressInteractionCoroutine(mode: Int, interactions: j, press: l_2) {
    val result = when (mode) {
        1 -> m_2(press)
        0 -> k_2(press)
        else -> press
    }
    interactions.a(result)
}
