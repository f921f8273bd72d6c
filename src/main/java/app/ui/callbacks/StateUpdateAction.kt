package app.ui.callbacks

import androidx.compose.runtime.MutableState

/** A click that sets [state] to [value] (the friends zone header's info button: 20). */
class StateUpdateAction(private val state: MutableState<Int>, private val value: Int) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
