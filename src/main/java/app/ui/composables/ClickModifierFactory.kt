package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The click modifiers of PremiumScreenContentAppKinds (written from it; a composed-modifier factory,
 * as LandingPageClickModifier): kind 9, the password field's eye, flips the visibility flag
 * [state]; kinds 15 and 16, the "No" of a question, clear the flag that shows it.
 */
fun ClickModifierFactory(state: MutableState<Any?>, kind: Int): @Composable Modifier.() -> Modifier = {
    clickable {
        when (kind) {
            9 -> state.value = !(state.value as Boolean)
            else -> state.value = false
        }
    }
}
