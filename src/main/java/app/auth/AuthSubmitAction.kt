package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import g1.a1_2
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import signinui.SignInSubmitAction

/**
 * The sign in / sign up button's click of app.landing.content.ScreenContentAppKinds kind 3 (its
 * first-commit caller), as the () -> Unit the form remembers: it hands on to the compiled form's
 * signinui.SignInSubmitAction, which takes the same nine values in the same order (it validates the
 * fields and starts sign-in or sign-up by isSignInState).
 */
@Suppress("UNCHECKED_CAST")
class AuthSubmitAction(
    emailState: a1_2,
    passwordState: a1_2,
    viewModel: SignInSignUpViewModel,
    context: Context,
    referralState: a1_2,
    confirmState: a1_2,
    isSignInState: a1_2,
    dataModel: OnBoardingFlowDataModel?,
    pageViewModel: OnBoardingFlowPageViewModel?,
) : () -> Unit {
    private val action = SignInSubmitAction(
        emailState as MutableState<TextFieldValue>, passwordState as MutableState<TextFieldValue>, viewModel, context,
        referralState as MutableState<TextFieldValue>, confirmState as MutableState<TextFieldValue>,
        isSignInState as MutableState<Boolean>, dataModel, pageViewModel,
    )

    override fun invoke() = action()
}
