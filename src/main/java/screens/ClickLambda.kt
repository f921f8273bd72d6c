package screens

import androidx.compose.runtime.MutableState

/**
 * Click callbacks of the edit panel (app.ui.composables.EditPanelLambda): kind 5 is a tap on an
 * onboarding list title, which makes [text] the selected value of [state].
 */
class ClickLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val text: String,
) : Function0<Unit> {
    override fun invoke() {
        (state as MutableState<Any?>).value = text
    }
}
