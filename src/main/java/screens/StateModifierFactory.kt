package screens

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.composables.StateToggleAction

/**
 * The composed click modifier of the lock options' arrow (written from its one first-commit caller,
 * app.lambdas.ScreenContentLambdaAppKinds kind 1, kind 14): a tap flips the section's expanded flag
 * [state], as the compiled lock section's header does (StateToggleAction 6).
 */
@Suppress("UNUSED_PARAMETER")
fun StateModifierFactory(state: MutableState<*>, kind: Int): @Composable Modifier.() -> Modifier = {
    clickable { StateToggleAction(state, 6).invoke() }
}
