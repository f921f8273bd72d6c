package password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.BackArrowComposable
import app.actions.LandingBackAction
import app.actions.PinScreenLayout
import app.ui.composables.ActionCallback
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The set-password sheet (NavigationEvent.SET_PASSWORD) in the compiled form. */
object PasswordSheets {
    /**
     * The strict mode's password and its confirmation; continue runs ActionCallback kind 1, which
     * checks them, stores the password as the chosen lock and closes the sheet.
     */
    @JvmStatic
    fun SetPasswordSheet(landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val password = remember { mutableStateOf(TextFieldValue("")) }
        val confirmPassword = remember { mutableStateOf(TextFieldValue("")) }
        // The sheet keeps this content composed once hidden, and the first commit's continue empties only
        // the confirmation: each opening starts with both fields empty (the same holders, which the
        // fields' list content keeps).
        shared.SheetOpenEffect(landingViewModel) { password.value = TextFieldValue(""); confirmPassword.value = TextFieldValue("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        // The first commit's system back of this page (LandingBackAction 0: the arrow's captures, closes the sheet, logs SetPasswordPage back).
        shared.SheetBackHandler(landingViewModel) { LandingBackAction(landingViewModel, keyboardController, 0).invoke() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            BackArrowComposable(landingViewModel, keyboardController, 0).invoke(currentComposer, 0)
            // The first commit's set-password body (PinScreenLayout 0, the same two states in that order):
            // the title item, the password field and the confirmation field (LambdaDispatcher 10 and 11).
            // It fills the page as a scaffold's body does; the weight keeps Continue below it.
            @Suppress("UNCHECKED_CAST")
            Box(Modifier.weight(1f)) { PinScreenLayout(0, password as MutableState<Any?>, confirmPassword as MutableState<Any?>).invoke(PaddingValues(0.dp), currentComposer, 0) }
            Button(onClick = { ActionCallback(password, confirmPassword, landingViewModel, keyboardController, 1).invoke() },
                modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_tag)) }
        }
    }
}

/** A hidden PIN field over [state] with the [hint] string as its placeholder, on the number keyboard. */
@Composable
internal fun SecretField(state: MutableState<TextFieldValue>, hint: Int) {
    TextField(state.value, { state.value = it }, Modifier.fillMaxWidth().padding(vertical = 4.dp),
        placeholder = { Text(stringResource(hint)) }, visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
}
