package app.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import g1.a1_2
import g1.runComposable
import inputs.EmailInputs

/**
 * The sign in / sign up form's fields, called with an explicit composer (state, hint, composer,
 * changed) by their first-commit caller, app.landing.content.ScreenContentAppKinds kind 3. The
 * e-mail field is the sign-in pages' compiled one, inputs.EmailInputs.EmailInput (same arguments);
 * the password field is that field over the state's TextFieldValue with its text hidden.
 */
object AuthFields {
    @JvmStatic
    fun emailField(state: a1_2, hint: String, composer: Composer, changed: Int) =
        EmailInputs.EmailInput(state, hint, composer, changed)

    @JvmStatic
    fun passwordField(state: a1_2, hint: String, composer: Composer, changed: Int) = composer.runComposable(changed) {
        OutlinedTextField(
            value = state.value as TextFieldValue,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(hint) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
        )
    }
}
