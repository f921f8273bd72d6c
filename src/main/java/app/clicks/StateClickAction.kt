package app.clicks

import g1.a1_2

/**
 * Clicks on a Boolean state, by [kind], written from their first-commit caller,
 * app.landing.content.ScreenContentAppKinds kind 3 (the sign in / sign up form): 8, the
 * forgot-password link, sets its state (forgotPasswordState) to true; 9, the line that switches
 * between sign in and sign up, flips its state (isSignInState), as the compiled form's line does.
 */
class StateClickAction(private val state: a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> state.value = true
            else -> state.value = !(state.value as Boolean)
        }
    }
}
