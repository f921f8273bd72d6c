package app.signin

import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * The end of an e-mail sign-in once the user is registered with the backend (EmailSignInSuccessHandler,
 * PasswordSignInHandler): the screen stops loading, and on success [onSuccess] runs. [mode] tells which
 * handler and form it came from (e-mail 2/0, password 1/3).
 */
class SignInResultCallback(
    private val onSuccess: () -> Unit,
    private val viewModel: SignInSignUpViewModel,
    val mode: Int
) : (Boolean) -> Any? {
    override fun invoke(registered: Boolean): Any? {
        viewModel.setLoading(false)
        if (registered) onSuccess()
        return Unit
    }
}
