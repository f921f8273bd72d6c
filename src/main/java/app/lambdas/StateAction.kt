package app.lambdas

import androidx.compose.runtime.MutableState

/** A landing state's callback by [kind]; kind 5 (the getting-started card's close) sets it false. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
