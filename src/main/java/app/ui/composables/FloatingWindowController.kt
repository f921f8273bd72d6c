package app.ui.composables

import androidx.compose.runtime.MutableState

/**
 * The click handler that LambdaDispatcher's clickable modifiers get: a tap flips the Boolean in
 * [valueState] (show/hide the password, the onboarding choice, the comments). [index] is the
 * dispatcher's controller index (0 for kind 2, 8 for kind 16, 11 for the last branch; 10 for
 * LambdaDispatcherAppKinds' kind 27).
 */
class FloatingWindowController(
    private val valueState: MutableState<*>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val state = valueState as MutableState<Any?>
        when (index) {
            0, 8, 10, 11 -> state.value = !(state.value as Boolean)
        }
    }
}
