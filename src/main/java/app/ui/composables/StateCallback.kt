package app.ui.composables

/**
 * A callback that sets a screen's Boolean state: kind 13, the password-recovery mail sent
 * (RecoverPassword's onRecoverPasswordSuccess), closes the recover-password page: its state is the
 * page's open flag, which app.actions.LandingScreenLambdaAppKinds case 3 hands its form (and its
 * header, whose back clears it too) and the form hands the send action (ActionDispatcher 22).
 */
class StateCallback(private val state: g1.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> state.value = false
        }
    }
}
