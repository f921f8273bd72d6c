/*
 * Returns a copy of the FocusSessionState argument whose roomJoiningData becomes t8.e0_2.b when
 * clearResult is true, and otherwise becomes the second argument.
 */
package app.appusage

class FocusSessionResetLambda(val clearResult: Boolean) : (Any?, Any?) -> FocusSessionState {
    override fun invoke(p1: Any?, p2: Any?): FocusSessionState {
        val state = p1 as FocusSessionState
        val asyncState = p2 as t8.b_2
        return state.copy(
            roomJoiningData = if (clearResult) t8.e0_2.b else asyncState
        )
    }
}
