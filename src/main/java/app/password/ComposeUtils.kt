package app.password

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.BackgroundLambda
import androidx.compose.ui.platform.LocalContext
import no.AppHelpers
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
        // The PIN page's per-action texts (no.AppHelpers.PinVerificationScreen), its subtitle asking for the password.
        val (action, subAction) = when (confirmationType) {
            ConfirmationType.TURN_OFF_PREVENT_UNINSTALL -> R.string.turn_off_prevent_uninstall to R.string.turn_off_restrict_app_uninstallation
            ConfirmationType.TURN_OFF_STRICT_MODE -> R.string.turn_off_restrict_editing_and_deletion to R.string.turn_off_restrict_editing_and_deletion
            ConfirmationType.DELETE_SCHEDULE_SESSION, ConfirmationType.EDIT_SCHEDULE_SESSION -> R.string.edit_or_delete_this_schedule to R.string.edit_or_delete_this_schedule
            ConfirmationType.DELETE_APP_DETOX, ConfirmationType.EDIT_APP_DETOX -> R.string.edit_or_delete_this_app_detox_session to R.string.edit_or_delete_this_app_detox_session
            ConfirmationType.STOP_SESSION, ConfirmationType.EDIT_FOCUS_SESSION -> R.string.edit_or_delete_this_session to R.string.edit_or_delete_this_session
            ConfirmationType.SWITCH_BUDDY -> R.string.switch_access_restricted_action to R.string.edit_or_delete_this_session
            else -> R.string.change_something to R.string.edit_or_delete_this_session
        }
        val title = stringResource(R.string.hmm_looks_like) + " " + stringResource(action)
        val subtitle = stringResource(R.string.enter_password_to) + " " + stringResource(subAction)
        // The first commit's password page (app.actions.BackgroundLambda kind 0, the PIN page's captures):
        // back arrow, title, subtitle, password field, forgot-password link and Continue (UnlockAction 0).
        AppHelpers.PageBackground {
            BackgroundLambda(keyboard!!, noResponseCallback, success, password, title, subtitle, confirmationType, LocalContext.current, 0)
                .invoke(androidx.compose.foundation.layout.b_2.a, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
