package signinui

import androidx.compose.runtime.MutableState

/**
 * The sign-in page's actions (written from PremiumScreenContentAppKinds' recover-password header):
 * kind 0, that page's back, clears the forgot-password flag [state] that opening the page set
 * (StateToggleAction 17), which returns to sign-in.
 */
class SignInScreen(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
