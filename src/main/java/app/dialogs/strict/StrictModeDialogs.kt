package app.dialogs.strict

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.actions.StrictModeDialogContent
import app.dialogs.LockType
import app.navigation.NavigationEvent
import app.resources.ColorResources
import app.resources.StringResources
import g1.runComposable
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver

/**
 * The strict-mode page's two dialogs (LandingPageContent mode 0), in compiled form (the caller's
 * composer and changed flags). Their bodies are StrictModeDialogContent's.
 */
object StrictModeDialogs {

    /**
     * While [show] holds true: the important note on uninstalling; OK asks the system to add the
     * device administrator through [launcher] (the page's device-admin launcher, whose result
     * StrictModeActions 1 stores), No closes it.
     */
    @JvmStatic
    fun PermissionDialog(show: MutableState<Any?>, launcher: d.h_2, context: Context, composer: Composer, changed: Int) =
        composer.runComposable { PermissionDialogContent(show, launcher, context) }

    /**
     * While [show] holds true: strict mode is on, so changing the lock asks first. Yes asks for the
     * lock now set (SWITCH_BUDDY), then applies the option waiting in [pendingOption] as the option
     * rows do without confirmation (the long sentence is stored and marked in [lockType]; PIN and
     * password open their set-up page in the landing sheet); No drops it.
     */
    @JvmStatic
    fun ConfirmationDialog(
        show: MutableState<Any?>,
        viewModel: LandingPageViewModel,
        pendingOption: MutableState<Any?>,
        lockType: MutableState<Any?>,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable { ConfirmationDialogContent(show, viewModel, pendingOption, lockType) }
}

@Composable
private fun PermissionDialogContent(show: MutableState<Any?>, launcher: d.h_2, context: Context) {
    if (show.value != true) return
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { StrictModeDialogContent.importantNote() },
        text = { StrictModeDialogContent.uninstall() },
        confirmButton = {
            TextButton(onClick = {
                show.value = false
                val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(context, MyDeviceAdminReceiver::class.java))
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(StringResources.blocker_permission_description))
                launcher.launch(intent)
            }) { Text(stringResource(StringResources.ok)) }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text(stringResource(StringResources.no)) } },
        containerColor = colorResource(ColorResources.color_232425),
    )
}

@Composable
private fun ConfirmationDialogContent(
    show: MutableState<Any?>,
    viewModel: LandingPageViewModel,
    pendingOption: MutableState<Any?>,
    lockType: MutableState<Any?>,
) {
    if (show.value != true) return
    val context = androidx.compose.ui.platform.LocalContext.current
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { StrictModeDialogContent.strictModeOn() },
        text = { StrictModeDialogContent.confirmChange() },
        confirmButton = {
            TextButton(onClick = {
                show.value = false
                app.mapping.requireBuddyAuth(context, app.dialogs.ConfirmationType.SWITCH_BUDDY) { when (pendingOption.value) {
                    "LONG_SENTENCE" -> {
                        lockType.value = LockType.LONG_SENTENCE
                        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = LockType.LONG_SENTENCE.name
                    }
                    "PIN" -> {
                        viewModel.onNavItemSelected(NavigationEvent.SET_PIN)
                        viewModel.startFlaggedFlow(true)
                    }
                    "PASSWORD" -> {
                        viewModel.onNavItemSelected(NavigationEvent.SET_PASSWORD)
                        viewModel.startFlaggedFlow(true)
                    }
                } }
            }) { Text(stringResource(StringResources.yes)) }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text(stringResource(StringResources.no)) } },
        containerColor = colorResource(ColorResources.color_232425),
    )
}
