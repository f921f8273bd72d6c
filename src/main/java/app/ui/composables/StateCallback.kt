package app.ui.composables

/**
 * A callback that sets a screen's Boolean state: kind 13 marks the password-recovery mail as sent
 * (RecoverPassword's onRecoverPasswordSuccess).
 */
class StateCallback(private val state: g1.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> state.value = true
        }
    }
}
