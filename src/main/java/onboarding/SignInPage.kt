package onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.LandingScreenLambdaAppKinds
import app.resources.ColorResources
import app.signin.SignInSignUpState
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import signinui.SignInPageBody

/**
 * The sign-in page: e-mail and password (sign in or sign up) or Google. In the onboarding flow it
 * gets the flow's view model and answers, and [onPageChange] takes the flow back a page; as the
 * "SignIn" route it has neither, and back leaves the page (the header's back, screen.BackAction,
 * gives the system bars the page's colour and hands false to onBack). Its forgotten-password link
 * opens the recover-password page in its place.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInPage(
    pageViewModel: OnBoardingFlowPageViewModel? = null,
    dataModel: OnBoardingFlowDataModel? = null,
    onPageChange: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val viewModel: SignInSignUpViewModel = mavericksViewModel<SignInSignUpViewModel, SignInSignUpState>()
    val state by viewModel.collectAsState()
    // The page's states, in the slots of the first commit's SignInPageBody where its compiled header
    // (PageContentRenderer page 9) and form (ScreenContentAppKinds kind 3, eleven captures in the
    // order SignInPageBody hands on its eleven values) read them: SignInPageBody's "emailState" is
    // the sign-in / sign-up flag, its "passwordState", "confirmState" and "referralState" the
    // e-mail, the password and its confirmation, its "screenState" the forgotten-password flag and
    // its "loadingState" the referral code.
    val emailState = remember { mutableStateOf(TextFieldValue()) }
    val passwordState = remember { mutableStateOf(TextFieldValue()) }
    val confirmState = remember { mutableStateOf(TextFieldValue()) }
    val referralState = remember { mutableStateOf(TextFieldValue()) }
    val isSignInState = rememberSaveable { mutableStateOf(true) }
    val forgotPasswordState = rememberSaveable { mutableStateOf(false) }
    val systemBars = rememberSystemUiController()
    // The Google account comes back to the first commit's handler (LambdaHandler's last kind): any
    // failure (no account, cancelled) ends the loading; in the flow, the onboarding is marked done.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        app.init.providers.LambdaHandler(viewModel, context, referralState, dataModel, pageViewModel, 10).invoke(result)
    }
    val onBack: (Any?) -> Unit = {
        if (onPageChange != null) onPageChange() else (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
    // The system back does as the page's back arrows: the recover-password page's back to the form, the
    // form's back a page in the flow (as the flow's other pages take the system back).
    BackHandler(enabled = onPageChange != null || forgotPasswordState.value) {
        if (forgotPasswordState.value) forgotPasswordState.value = false else onPageChange?.invoke()
    }
    Column(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) {
        if (forgotPasswordState.value) {
            // The forgotten-password link (kind 3) opens the first commit's recover-password page,
            // app.actions.LandingScreenLambdaAppKinds case 3: its header's back clears the flag, its
            // form sends the recovery link to the e-mail, under the loading overlay.
            LandingScreenLambdaAppKinds(context, state.isLoading, forgotPasswordState, emailState as MutableState<Boolean>, viewModel)
                .invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
        } else {
            with(
                SignInPageBody(
                    forgotPasswordState as MutableState<SignInSignUpState>, context, true, systemBars, onBack,
                    isSignInState as MutableState<TextFieldValue>, emailState, passwordState, confirmState, viewModel,
                    dataModel, pageViewModel, launcher, referralState as MutableState<Boolean>,
                )
            ) { invoke() }
        }
    }
}
