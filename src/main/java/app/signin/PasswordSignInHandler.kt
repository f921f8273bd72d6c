/*
 * On a successful password sign-in, logs and reads whether the user is new, which is null when
 * that info is missing. It then clears IS_MIXPANEL_ID_SET and starts syncEmailUser with the email
 * and password on the IO dispatcher, reporting back through a SignInCallbackHandler.
 */
package app.signin

import logging.LoggerHolder
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

class PasswordSignInHandler(
    private val email: String,
    private val password: String,
    private val onSuccess: () -> Unit,
    private val viewModel: SignInSignUpViewModel,
    private val mode: Int
) : (AuthResult?) -> Unit {
    override fun invoke(
        result: AuthResult?
    ) {

        LoggerHolder.getLogger().info()
        val isNewUser = result?.additionalUserInfo?.isNewUser
        // Mode 0 maps to handler mode 1, and any other value maps to 3.
        val onResult = SignInCallbackHandler(onSuccess, viewModel, if (mode == 0) 1 else 3)
        GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = false

        GlobalScope.launch(Dispatchers.IO) {
            syncEmailUser(email, password, isNewUser, onResult)
        }

    }
}
