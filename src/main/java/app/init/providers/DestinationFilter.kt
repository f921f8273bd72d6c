/*
 * Predicate over destinations: it returns true only when navController.l has no key for the
 * destination's id, and both case indices run that same test.
 */
package app.init.providers

import app.init.providers.n_2

// Keeps destinations whose id has no saved back stack.
class DestinationFilter(@JvmField val navController: n_2, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val destination = p1 as x5.p_2
        val containsKey = when (caseIndex) {
            0 -> navController.l.containsKey(destination.id)
            else -> navController.l.containsKey(destination.id)
        }
        return !containsKey
    }
}
