package app.coroutines2

import actions.ActionDispatcher
import app.preferences.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchase.PurchaseSession

// Split off LandingPageCoroutine.kt: its action 0, a copy of library internals (two jobs launched
// on a manager, PurchaseManager with PurchaseSession and actions.ActionDispatcher, that no file
// declares, fed app.preferences.DispatchLambda, itself a copy of library internals out for good).
// Nothing constructs it; it stays out for good.

class LandingPageCoroutineLibraryCopies(
    action: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val p4: Any?,
    private val p5: Any?,
) : LandingPageCoroutine(action, p1, p2, p3, p4, p5) {

    override fun run(): Any {
        when(action) {
            0 -> { // launches both child jobs in the given scope
                val scope = p1 as CoroutineScope
                val manager = p2 as PurchaseManager

                scope.launch {
                    manager.suspendDispatcher(
                        user = p3 as PurchaseSession,
                        event = p4 as DispatchLambda,
                    )
                }
                // Only this second job is returned. The first can be reached only through the
                // scope.
                return scope.launch {
                    manager.purchase(
                        p5 as ActionDispatcher
                    )
                }
            }
            else -> return super.run()
        }
    }
}
