/*
 * Turns a FocusSessionState argument into one call to t8.t_2.a for the view model. Tag 0 passes a
 * JoinRoomCoroutine with ki.e_2.c, and any other tag passes a CreateRoomCoroutine with null. Both
 * paths return Unit.
 */
package app.appusage

import app.nav.DispatchFunction2
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

class FocusSessionDispatchLambda(val viewModel: FocusSessionViewModel, val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as FocusSessionState
        return when (tag) {
            0 -> {
                t8.t_2.a(viewModel, JoinRoomCoroutine(viewModel, state, null), ki.e_2.c, DispatchFunction2(0.toByte(), 8), 2)
                Unit
            }
            else -> {
                t8.t_2.a(viewModel, CreateRoomCoroutine(viewModel, state, null), null, DispatchFunction2(0.toByte(), 10), 3)
                Unit
            }
        }
    }
}
