package inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import g1.runComposable

/** The sign-in pages' e-mail input, in the compiled form (explicit composer and masks). */
object EmailInputs {
    /**
     * A full-width, one-line e-mail field over [state] (a TextFieldValue), with [hint] shown while
     * it is empty.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EmailInput(state: MutableState<*>, hint: String, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val field = state as MutableState<Any?>
        OutlinedTextField(
            value = field.value as TextFieldValue,
            onValueChange = { field.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(hint) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
        )
    }
}
