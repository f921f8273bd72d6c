package app.ui.lists

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The list pages' composables in the compiled (args..., composer, changed) form that the first
 * commit's app.ui.composables.ScreenActionFunction variant 14 calls (r33-c).
 */
object ListComposables {
    /**
     * An AlertDialog of [title] and [message] shown while [state] holds true: dismissing it clears
     * [state]; its OK button runs [action].
     */
    @JvmStatic
    fun TextDialog(state: MutableState<Any?>, title: String, message: String, action: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            if (state.value == true) {
                AlertDialog(
                    onDismissRequest = { state.value = false },
                    title = { Text(title) },
                    text = { Text(message) },
                    confirmButton = { TextButton(onClick = action) { Text(stringResource(R.string.ok)) } },
                )
            }
        }
}
