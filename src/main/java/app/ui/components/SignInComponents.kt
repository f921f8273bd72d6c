package app.ui.components

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeHelpers
import app.landing.content.ScreenContentAppKinds
import app.ui.composables.PageContentRendererSignInKinds
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * The sign-in page's top bar: the first commit's header, PageContentRenderer page 9
 * (app.ui.composables.PageContentRendererSignInKinds): the back arrow, whose action
 * (screen.BackAction over [navigation], the system bars controller) gives the bars their colour
 * back and hands false to [onResult] (the page's way out), then the logo and the SIGN IN / SIGN UP
 * title by [isSignInState], the sign-in flag the form switches.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInTopBar(navigation: Any, context: Context, onResult: (Any?) -> Unit, isSignInState: MutableState<*>) {
    val header = remember(isSignInState, navigation, context, onResult) {
        PageContentRendererSignInKinds(isSignInState as MutableState<Any?>, navigation, context, onResult, 9)
    }
    header.invoke(currentComposer, 0)
}

/**
 * The sign-in form: the first commit's form, app.landing.content.ScreenContentAppKinds kind 3
 * (e-mail and password, twice to sign up, the forgotten-password link while signing in, which sets
 * [forgotPasswordState], the sign-in or sign-up button (AuthSubmitAction: SignInSubmitAction checks
 * the fields and starts it), the line that switches [isSignInState] between signing in and signing
 * up, and Google sign-in through [launcher] (LaunchAction: GoogleSignInLauncher)); [referralState]
 * is the code the sign-up hands on. The first commit's SignInPageBody hands on its values in kind
 * 3's order, under other names (see onboarding.SignInPage).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInFormContent(
    paddingValues: PaddingValues,
    emailState: MutableState<*>,
    passwordState: MutableState<*>,
    confirmState: MutableState<*>,
    viewModel: SignInSignUpViewModel,
    context: Context,
    dataModel: OnBoardingFlowDataModel?,
    pageViewModel: OnBoardingFlowPageViewModel?,
    launcher: ActivityResultLauncher<Intent>,
    isSignInState: MutableState<*>,
    forgotPasswordState: MutableState<*>,
    referralState: MutableState<*>,
) {
    val form = remember(viewModel, context, dataModel, pageViewModel, launcher, isSignInState) {
        ScreenContentAppKinds(
            emailState as MutableState<Any?>, passwordState as MutableState<Any?>, confirmState as MutableState<Any?>,
            viewModel, context, dataModel, pageViewModel, launcher as d.h_2, isSignInState as MutableState<Any?>,
            forgotPasswordState as MutableState<Any?>, referralState as MutableState<Any?>,
        )
    }
    form.invoke(paddingValues, currentComposer, 0)
}

/**
 * The line under the sign-in page: the first commit's terms line (ComposeHelpers.TermsAndPolicyText,
 * as the sign-in dialog draws it), whose terms of usage and privacy policy open those pages.
 */
@Composable
fun SignInFooter() {
    ComposeHelpers.TermsAndPolicyText(currentComposer, 0)
}
