package app.ui.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A dialog or a sheet bound to a Boolean flag state, written (r31-d) for the flag-only
 * (state, composer, changed) composables whose restart lambdas are DispatchLambda kinds 0-12: shown
 * while the flag holds true, dismissed by clearing it. Their callers give no text or content, so
 * each shows only its close button.
 */
object FlagSurfaces {
    /** An AlertDialog shown while [state] holds true; its close button and dismissal clear it. */
    @Composable
    fun FlagDialog(state: MutableState<Any?>) {
        if (state.value == true) {
            AlertDialog(
                onDismissRequest = { state.value = false },
                confirmButton = { TextButton({ state.value = false }) { Text(stringResource(R.string.close)) } },
            )
        }
    }

    /** A modal bottom sheet shown while [state] holds true; its close button and dismissal clear it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FlagSheet(state: MutableState<Any?>) {
        if (state.value == true) {
            ModalBottomSheet(onDismissRequest = { state.value = false }) {
                TextButton({ state.value = false }) { Text(stringResource(R.string.close)) }
            }
        }
    }

    /** [FlagDialog] in compiled form. */
    @JvmStatic
    fun dialog(state: MutableState<Any?>, composer: Composer, changed: Int) = composer.runComposable(changed) { FlagDialog(state) }

    /** [FlagSheet] in compiled form. */
    @JvmStatic
    fun sheet(state: MutableState<Any?>, composer: Composer, changed: Int) = composer.runComposable(changed) { FlagSheet(state) }
}
