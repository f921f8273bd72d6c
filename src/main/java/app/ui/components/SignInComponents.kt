package app.ui.components

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.scaledDp
import app.signin.SignInSignUpState
import app.ui.screens.UiBase
import java.util.Locale
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import signinui.GoogleSignInLauncher
import signinui.SignInSubmitAction

/**
 * The sign-in page's top bar: the back arrow, which hands null to [onResult] (the page's way
 * out), and the page title.
 */
@Composable
fun SignInTopBar(navigation: Any, context: Context, onResult: (Any?) -> Unit, emailState: MutableState<TextFieldValue>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = scaledDp(20), end = scaledDp(20)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UiBase.backButton(scaledDp(20)) { onResult(null) }
        Spacer(Modifier.width(scaledDp(12)))
        Text(stringResource(StringResources.sign_in), style = whiteText(20, FontWeight.Bold))
    }
}

/**
 * The sign-in form: e-mail and password (twice to sign up), the forgotten-password link while
 * signing in, the sign-in or sign-up button (SignInSubmitAction checks the fields and starts it),
 * the line that switches between signing in and signing up, and Google sign-in
 * (GoogleSignInLauncher). While [loadingState] is true the button waits.
 */
@Composable
fun SignInFormContent(
    paddingValues: PaddingValues,
    passwordState: MutableState<TextFieldValue>,
    confirmState: MutableState<TextFieldValue>,
    referralState: MutableState<TextFieldValue>,
    viewModel: SignInSignUpViewModel,
    context: Context,
    dataModel: OnBoardingFlowDataModel?,
    pageViewModel: OnBoardingFlowPageViewModel?,
    launcher: ActivityResultLauncher<Intent>,
    emailState: MutableState<TextFieldValue>,
    screenState: MutableState<SignInSignUpState>,
    loadingState: MutableState<Boolean>,
) {
    val isSignInState = remember { mutableStateOf(true) }
    val isSignIn = isSignInState.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(paddingValues).padding(horizontal = scaledDp(20))
            .verticalScroll(rememberScrollState()),
    ) {
        AuthField(emailState, stringResource(StringResources.enter_email_id), password = false)
        Spacer(Modifier.height(scaledDp(16)))
        AuthField(passwordState, stringResource(StringResources.your_password), password = true)
        if (isSignIn) {
            Spacer(Modifier.height(scaledDp(12)))
            Text(stringResource(StringResources.forgot_password), style = whiteText(16, FontWeight.Medium))
        }
        Spacer(Modifier.height(scaledDp(16)))
        if (!isSignIn) {
            AuthField(confirmState, stringResource(StringResources.confirm_password), password = true)
            Spacer(Modifier.height(scaledDp(16)))
        }
        val submit = remember(viewModel, context, dataModel, pageViewModel) {
            SignInSubmitAction(
                emailState, passwordState, viewModel, context, referralState, confirmState,
                isSignInState, dataModel, pageViewModel
            )
        }
        val label = stringResource(if (isSignIn) StringResources.sign_in else StringResources.sign_up)
        FormButton(label.uppercase(Locale.ROOT), enabled = !loadingState.value, iconRes = 0) { submit() }
        Spacer(Modifier.height(scaledDp(16)))
        // The prompt and the action word name opposite modes; a click on the line switches them.
        val prompt = stringResource(if (isSignIn) StringResources.dont_have_account else StringResources.already_have_account)
        Text(
            prompt,
            modifier = Modifier.fillMaxWidth().clickable { isSignInState.value = !isSignInState.value },
            style = whiteText(16, FontWeight.Medium).copy(color = colorResource(ColorResources.color_01A661)),
        )
        Spacer(Modifier.height(scaledDp(46)))
        Text(
            stringResource(StringResources.or).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(),
            style = whiteText(16, FontWeight.Medium).copy(textAlign = TextAlign.Center),
        )
        Spacer(Modifier.height(scaledDp(39)))
        val google = remember(launcher, context) { GoogleSignInLauncher(launcher, context, 1) }
        FormButton(stringResource(StringResources.sign_in_with_google), enabled = true, iconRes = DrawableResources.google_icon) { google() }
    }
}

/** The line under the sign-in page: the terms of usage and the privacy policy. */
@Composable
fun SignInFooter() {
    Text(
        stringResource(StringResources.terms_of_usage) + " · " + stringResource(StringResources.privacy_policy),
        modifier = Modifier.fillMaxWidth(),
        style = whiteText(12, FontWeight.Normal).copy(textAlign = TextAlign.Center),
    )
}

@Composable
private fun AuthField(state: MutableState<TextFieldValue>, hint: String, password: Boolean) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else KeyboardType.Email),
        textStyle = whiteText(16, FontWeight.Normal),
        colors = TextFieldDefaults.outlinedTextFieldColors(textColor = colorResource(ColorResources.white)),
    )
}

@Composable
private fun FormButton(text: String, enabled: Boolean, iconRes: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(ColorResources.main_action_button), RoundedCornerShape(scaledDp(10)))
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = scaledDp(14)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != 0) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(scaledDp(20)))
            Spacer(Modifier.width(scaledDp(8)))
        }
        Text(text, style = whiteText(16, FontWeight.SemiBold))
    }
}

@Composable
private fun whiteText(size: Int, weight: FontWeight) =
    TextStyle(color = colorResource(ColorResources.white), fontSize = size.sp, fontWeight = weight)
