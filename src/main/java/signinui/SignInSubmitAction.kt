package signinui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import analytics.Analytics
import app.resources.StringResources
import app.ui.toast.ToastHelper as ComposeHelpers
import app.links.AppUtils
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * Validates the form and starts either sign-in or sign-up, depending on isSignInState read at
 * click time.
 */
internal class SignInSubmitAction(
    private val emailState: MutableState<TextFieldValue>,
    private val passwordState: MutableState<TextFieldValue>,
    private val viewModel: SignInSignUpViewModel,
    private val context: Context,
    private val referralState: MutableState<TextFieldValue>,
    private val confirmState: MutableState<TextFieldValue>,
    private val isSignInState: MutableState<Boolean>,
    private val dataModel: OnBoardingFlowDataModel?,
    private val pageViewModel: OnBoardingFlowPageViewModel?,
) {
    operator fun invoke() {
        // Logged before validation, so clicks that then fail validation are still counted.
        Analytics.logEvent(
            "signInSignUp",
            "SignInPageNew",
            "click_on_" + (if (isSignInState.value) "sign_in" else "sign_up")
        )
        val email = emailState.value.text.trim().toString()
        val appScope = AppUtils.syncStatus
        // The trimmed email must be non-empty and match Android's email pattern; otherwise a
        // dialog is shown and nothing is sent.
        if (email.isEmpty() || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        ) {
            ComposeHelpers.showResourceDialog(StringResources.invalid_email)
            return
        }
        val pwd = passwordState.value.text.trim().toString()
        // At least six characters after trimming; for example, " abc12 " trims to five and is
        // rejected.
        if (pwd.length < 6) {
            ComposeHelpers.showResourceDialog(StringResources.password_length_should_be_more_than_5)
            return
        }
        val isSignIn = isSignInState.value
        if (isSignIn) {
            val password = passwordState.value.text.trim().toString()
            val referral = referralState.value.text.trim().toString()
            // Sign-in ignores the confirmation field. The context must be an Activity, or the cast
            // throws.
            viewModel.signIn(
                email,
                password,
                context as Activity,
                referral,
                OnboardingCompleteAction(dataModel, pageViewModel, 0)
            )
        } else {
            // Only sign-up compares with the confirmation; both are trimmed, so surrounding spaces
            // cause no mismatch.
            if (passwordState.value.text.trim().toString() != confirmState.value.text.trim()
                    .toString()
            ) {
                ComposeHelpers.showResourceDialog(StringResources.password_not_match)
                return
            }
            val password = passwordState.value.text.trim().toString()
            val referral = referralState.value.text.trim().toString()
            viewModel.signUp(
                email,
                password,
                context as Activity,
                referral,
                OnboardingCompleteAction(dataModel, pageViewModel, 1)
            )
        }
    }
}
