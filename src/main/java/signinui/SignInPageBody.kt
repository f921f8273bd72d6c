package signinui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.screens.ServiceRegistry
import app.compose.ui.ColorValue
import app.resources.ColorResources
import app.ui.background.commonNewBackground
import app.ui.components.SignInFormContent
import app.ui.components.SignInTopBar
import app.ui.components2.UiHelpers
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import app.signin.SignInSignUpState

/**
 * Holds every state holder the page needs, so the top bar and the form content read and write the
 * same email, password, referral and loading state.
 */
internal class SignInPageBody(
    private val screenState: MutableState<SignInSignUpState>,
    private val context: Context,
    private val showOverlay: Boolean,
    private val navigation: Any,
    private val contentBuilder: (Any?) -> Unit,
    private val emailState: MutableState<TextFieldValue>,
    private val passwordState: MutableState<TextFieldValue>,
    private val confirmState: MutableState<TextFieldValue>,
    private val referralState: MutableState<TextFieldValue>,
    private val viewModel: SignInSignUpViewModel,
    private val dataModel: OnBoardingFlowDataModel?,
    private val pageViewModel: OnBoardingFlowPageViewModel?,
    private val launcher: ActivityResultLauncher<Intent>,
    private val loadingState: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Surface colour is read once here and used as the scaffold background.
        val surface = ColorValue.surface
        // The bottom bar is a shared singleton lambda, so the same instance is passed on each
        // recomposition.
        Scaffold(
            topBar = { SignInTopBar(navigation, context, contentBuilder, emailState) },
            bottomBar = SignInPageSingletons.bottomBar,
            backgroundColor = surface,
            content = { paddingValues ->
                SignInFormContent(
                    paddingValues,
                    passwordState,
                    confirmState,
                    referralState,
                    viewModel,
                    context,
                    dataModel,
                    pageViewModel,
                    launcher,
                    emailState,
                    screenState,
                    loadingState,
                )
            },
        )
        // Runs on every recomposition of this body, after the scaffold is declared, so the
        // registry always holds the current screenState holder.
        ServiceRegistry.bindScreenState(screenState)
        val overlay = UiHelpers.getThemeColor(ColorResources.overlay_dark_40)
        // The background comes after the scaffold in this column; showOverlay decides its overlay
        // use with the dark overlay colour.
        commonNewBackground(
            context,
            showOverlay,
            overlayColor = overlay,
        )
    }
}
