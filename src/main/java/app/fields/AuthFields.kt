package app.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.resources.ColorResources
import g1.a1_2
import g1.runComposable

/**
 * The sign in / sign up form's fields, called with an explicit composer (state, hint, composer,
 * changed) by their first-commit caller, app.landing.content.ScreenContentAppKinds kind 3: an
 * outlined single-line field over the state's TextFieldValue with the hint as its placeholder, as
 * the compiled form (app.ui.components.SignInFormContent) draws its fields; the password field
 * hides its text.
 */
object AuthFields {
    @JvmStatic
    fun emailField(state: a1_2, hint: String, composer: Composer, changed: Int) =
        composer.runComposable(changed) { Field(state, hint, false) }

    @JvmStatic
    fun passwordField(state: a1_2, hint: String, composer: Composer, changed: Int) =
        composer.runComposable(changed) { Field(state, hint, true) }

    @androidx.compose.runtime.Composable
    private fun Field(state: a1_2, hint: String, password: Boolean) {
        OutlinedTextField(
            value = state.value as? TextFieldValue ?: TextFieldValue(),
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(hint) },
            singleLine = true,
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else KeyboardType.Email),
            colors = TextFieldDefaults.outlinedTextFieldColors(textColor = colorResource(ColorResources.white)),
        )
    }
}
