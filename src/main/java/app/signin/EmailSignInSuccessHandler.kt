/*
 * On a successful email sign-in, reads whether the user is new, which is null if the result or its
 * info is missing. It then clears IS_MIXPANEL_ID_SET and starts syncSignedInUser on the IO
 * dispatcher, with a SignInCallbackHandler as the callback.
 */
package app.signin

import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

internal class EmailSignInSuccessHandler(
    private val email: String,
    private val onSuccess: () -> Unit,
    private val viewModel: SignInSignUpViewModel,
    private val mode: Int
) : (AuthResult?) -> Unit {
    override fun invoke(
        result: AuthResult?
    ) {
        val isNewUser = result?.additionalUserInfo?.isNewUser
        // Mode 0 maps to handler mode 2, and any other value maps to 0.
        val onResult = SignInCallbackHandler(onSuccess, viewModel, if (mode == 0) 2 else 0)
        GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = false

        GlobalScope.launch(Dispatchers.IO) {
            syncSignedInUser(email, isNewUser, onResult)
        }

    }
}
