package app.ui.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import g1.runComposable

/** Input pieces, written from their first-commit caller, LambdaDispatcherAppKinds kind 23. */
object ComposeUtils {
    /**
     * An input section: a full-width text field over [state] (a TextFieldValue) inside [modifier]
     * (kind 23 indents it by 20dp at the sides). Compiled form (composer, changed, default mask).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InputSection(modifier: Modifier?, state: MutableState<*>, composer: Composer, changed: Int, default: Int) =
        composer.runComposable(changed) {
            val value = state as MutableState<TextFieldValue>
            OutlinedTextField(value.value, { value.value = it }, (modifier ?: Modifier).fillMaxWidth())
        }
}
