package ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.helpers.ComposeHelpers
import app.ui.components.SignInFormContent
import app.ui.components.SignInTopBar
import com.google.accompanist.systemuicontroller.SystemUiController
import g1.runComposable
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

/**
 * The content of the sign-in screen (ComposeHelpers.SignInSignUpScreen): the top bar, whose back
 * restores the system bars and hands false to [onResult] (BackAction, in the first commit's header,
 * PageContentRenderer page 9), the sign-in form (the first commit's ScreenContentAppKinds kind 3:
 * e-mail and password, signing up, Google through [launcher]; [referralState] is the code that the
 * Google result hands on), and the terms line. [busyState] is set from [isBusy] (the view model
 * loading or a request in flight). The first commit's form of this content is
 * app.features.appdetox.ScreenContentLambda mode 1 (left out, r41-signin: see left-out.txt).
 */
class SignInSignUpContent(
    private val viewModel: SignInSignUpViewModel,
    private val busyState: MutableState<Any?>,
    private val referralState: MutableState<Any?>,
    private val context: Context,
    private val isBusy: Boolean,
    private val systemBars: SystemUiController,
    private val onResult: (Any?) -> Any?,
    private val launcher: ActivityResultLauncher<Intent>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val isSignInState = remember { mutableStateOf(true) }
        val emailState = remember { mutableStateOf(TextFieldValue()) }
        val passwordState = remember { mutableStateOf(TextFieldValue()) }
        val confirmState = remember { mutableStateOf(TextFieldValue()) }
        val forgotPasswordState = remember { mutableStateOf(false) }
        busyState.value = isBusy
        Column(Modifier.fillMaxSize()) {
            SignInTopBar(systemBars, context, { onResult(it) }, isSignInState)
            SignInFormContent(
                PaddingValues(),
                emailState,
                passwordState,
                confirmState,
                viewModel,
                context,
                null,
                null,
                launcher,
                isSignInState,
                forgotPasswordState,
                referralState,
            )
            ComposeHelpers.TermsAndPolicyText(currentComposer, 0)
        }
    }
}
