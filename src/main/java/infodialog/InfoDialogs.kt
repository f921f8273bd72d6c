package infodialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.lambdas.ScreenActionCallback
import app.settings.SettingsContentLambda
import app.ui.screens.runContent
import org.syretec.galvebex.R

/** The settings page's information dialogs in the compiled form (explicit composer and changed mask). */
object InfoDialogs {
    /**
     * While [state] holds true: the alert that deleting the account and signing out are prevented
     * (strict mode's switch), its title and text the settings page's lambdas; dismissing it
     * (ScreenActionCallback 28) logs it and sets [state] back to false.
     */
    @JvmStatic
    fun InfoDialog(state: g1.a1_2, composer: Composer, changed: Int) = composer.runContent {
        if (state.value == true) {
            val dismiss = ScreenActionCallback(state, 28)
            AlertDialog(
                onDismissRequest = { dismiss() },
                confirmButton = { TextButton({ dismiss() }) { Text(stringResource(R.string.okay)) } },
                title = SettingsContentLambda.deleteAccountTitle,
                text = SettingsContentLambda.deleteAccountDescription,
            )
        }
    }

    /** While [state] holds true: a plain dialog with a progress indicator; dismissing it runs [onDismiss]. */
    @JvmStatic
    fun ProgressDialog(state: g1.a1_2, onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.runContent {
        if (state.value == true) {
            androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
                androidx.compose.material3.CircularProgressIndicator()
            }
        }
    }
}
