package app.password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.UnlockAction
import app.actions.BackPressLambda
import app.dialogs.ConfirmationType
import org.syretec.galvebex.R

/** The buddy dialog's password page (buddy type PASSWORD). */
object ComposeUtils {

    /**
     * Asks for the strict-mode password before the action [confirmationType] guards: Continue
     * compares the typed text with the stored password (UnlockAction 0), and a match runs [success];
     * back runs [noResponseCallback].
     */
    @JvmStatic
    @Composable
    fun ConfirmPasswordDialog(confirmationType: ConfirmationType, success: () -> Unit, noResponseCallback: () -> Unit) {
        val password = remember { mutableStateOf(TextFieldValue("")) }
        val keyboard = LocalSoftwareKeyboardController.current
        // The first commit's system back of this page (BackPressLambda 0: same captures, logs EnterPasswordUnlockPage back).
        BackHandler { BackPressLambda(keyboard, noResponseCallback, 0).invoke() }
        Column(Modifier.fillMaxSize().background(colorResource(R.color.page_bg)).padding(16.dp)) {
            Text(stringResource(R.string.enter_password), color = Color.White)
            TextField(
                password.value,
                { password.value = it },
                Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
            )
            Button(onClick = UnlockAction(0, password, success, keyboard)) { Text(stringResource(R.string.continue_tag)) }
        }
    }
}
