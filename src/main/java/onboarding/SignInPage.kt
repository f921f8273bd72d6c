package onboarding

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import app.resources.ColorResources
import app.resources.StringResources
import app.signin.SignInSignUpState
import app.ui.toast.ToastHelper
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import signinui.SignInPageBody

/**
 * The sign-in page: e-mail and password (sign in or sign up) or Google. In the onboarding flow it
 * gets the flow's view model and answers, and [onPageChange] takes the flow back a page; as the
 * "SignIn" route it has neither, and back leaves the page (the header's back, screen.BackAction,
 * gives the system bars the page's colour and hands false to onBack).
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
    val screenState = remember { mutableStateOf(state) }.also { it.value = state }
    val loadingState = remember { mutableStateOf(false) }.also { it.value = state.isLoading }
    // The sign-in / sign-up flag, in SignInPageBody's fourth-from-last state slot: the first commit's
    // header (PageContentRenderer page 9) and form (ScreenContentAppKinds kind 3) read the state
    // there as that flag; the form keeps the e-mail itself.
    val isSignInState = remember { mutableStateOf(true) }
    val systemBars = rememberSystemUiController()
    val passwordState = remember { mutableStateOf(TextFieldValue()) }
    val confirmState = remember { mutableStateOf(TextFieldValue()) }
    val referralState = remember { mutableStateOf(TextFieldValue()) }
    // The Google account comes back here; any failure (no account, cancelled) ends the loading.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            viewModel.setSigningIn(true)
            viewModel.signInWithGoogle(account, context as Activity, referralState.value.text)
        } catch (e: Exception) {
            viewModel.setSigningIn(false)
            ToastHelper.showResourceDialog(StringResources.something_wrong_try_again)
        }
    }
    val onBack: (Any?) -> Unit = {
        if (onPageChange != null) onPageChange() else (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
    Column(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) {
        with(
            SignInPageBody(
                screenState, context, true, systemBars, onBack, isSignInState as MutableState<TextFieldValue>, passwordState,
                confirmState, referralState, viewModel, dataModel, pageViewModel, launcher, loadingState,
            )
        ) { invoke() }
    }
}
