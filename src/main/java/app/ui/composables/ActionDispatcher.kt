package app.ui.composables

import analytics.Analytics
import android.app.Activity
import app.landing.LandingPageCallback
import app.links.AppUtils
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import widgets.FocusSessionWidget
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Objects
import logging.LoggerHolder
import org.syretec.galvebex.R
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import app.ui.ToastUtils.showToast
import app.navigation.NavigationEvent
import app.premium.PremiumStatus
import app.dialogs.LockType as BuddyOptionIdentifier
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import s2.m2_2
import ui.setTextFieldValue

/**
 * Runs one of several callbacks, selected by [kind], on the captured [first], [second] and [third] values.
 * The kinds that copy library internals (WorkManager, bring-into-view, lazy layout, composition,
 * slot table, Room, OkHttp) stand in ActionDispatcherLibraryCopies.kt, the app kinds that no file
 * of the screens' closure constructs in ActionDispatcherAppKinds.kt; both subclass this class.
 */
open class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Reorders its arguments to match branch 4, which reads the entered PIN from first, the
     * nullable keyboard controller from second and the view model from third.
     */
    constructor(enteredPin: g1.a1_2, homeViewModel: LandingPageViewModel, keyboardController: m2_2?) : this(
        first = enteredPin, second = keyboardController, third = homeViewModel, kind = 4
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only kinds 0, 3, 4, 9 and 10 have their own branch, and every other kind falls through
        // to the password-recovery branch. Each branch casts the captured values itself, so a
        // wrong type for the chosen kind throws a ClassCastException when invoked. Every branch
        // ends in Unit, so callers get no result beyond side effects.
        return when (kind) {
            0 -> {
                val selectedWidget = first as g1.a1_2
                val activity = second as Activity
                val homeViewModel = third as LandingPageViewModel

                Analytics.trackNewEvent("sessionPage", "SelectWidgetPopUp", "continue_clicked")
                // An empty selection only logs the analytics event; a value that is not a
                // CharSequence fails this cast before any widget request.
                if ((selectedWidget.value as CharSequence).length > 0) {
                    // Only the exact value "focus_session_widget" picks FocusSessionWidget, and
                    // any other non-empty value, for example "daily_stats", picks
                    // DailyStatsWidgetNew. The two callbacks share the view model and differ only
                    // in kind, 4 and 5.
                    AppUtils.requestPinWidget(
                        activity,
                        if (selectedWidget.value == "focus_session_widget") FocusSessionWidget::class.java
                        else DailyStatsWidgetNew::class.java,
                        LandingPageCallback(homeViewModel, 4),
                        LandingPageCallback(homeViewModel, 5)
                    )
                }
                Unit
            }
            3 -> {
                val selectedTab = first as g1.a1_2
                val options = second as List<*>
                val homeViewModel = third as LandingPageViewModel

                // The first tab is identified as the first component of the first pair in options,
                // so options must be non-empty or this throws IndexOutOfBoundsException.
                if (selectedTab.value == (options[0] as Pair<*, *>).first) {
                    // if current tab is local focus tab
                    Analytics.trackNewEvent("focusSessionPage", "FocusWithFriendHome", "start_local_focus")
                    // The page is set to NONE before the premium check, so both the dialog and
                    // purchase paths start from that page.
                    homeViewModel.goToNextPage(NavigationEvent.NONE)
                    if (PremiumStatus.isPremium()) {
                        homeViewModel.setDialogPage(NavigationEvent.FOCUS_SESSION)
                        homeViewModel.showAppMenuDialog(true)
                    } else {
                        homeViewModel.goToPurchaseScreen(true)
                    }
                } else {
                    Analytics.trackNewEvent("focusSessionPage", "FocusWithFriendHome", "start_friend_focus")
                    homeViewModel.goToNextPage(NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM)
                }
                Unit
            }
            4 -> {
                val enteredPin = first as g1.a1_2
                val homeViewModel = third as LandingPageViewModel
                val keyboardController = second as m2_2?

                if ((enteredPin.value as TextFieldValue).text.length == 6) {
                    Analytics.trackNewEvent("strictMode", "SetPinPage", "continue")
                    // The preference is written twice, first empty and then with the entered text,
                    // so the text is the value left stored.
                    GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = ""
                    GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE =
                        (enteredPin.value as TextFieldValue).text
                    // buddyOption is fixed to PIN, so the when never takes the NONE arm and stores
                    // PIN's name.
                    val buddyOption = BuddyOptionIdentifier.PIN
                    GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = when (buddyOption) {
                        BuddyOptionIdentifier.NONE -> ""
                        else -> buddyOption.name
                    }
                    // Closing the dialog, clearing the field and hiding the keyboard run only
                    // after both preferences are written; with no keyboard controller the keyboard
                    // step is skipped.
                    homeViewModel.showAppMenuDialog(false)
                    setTextFieldValue("", 0L, 6, enteredPin)
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                } else {
                    // On a wrong length nothing is saved or cleared, and the
                    // please_enter_correct_pin string is passed on.
                    g1.d1_2.A(g1.d1_2.j(R.string.please_enter_correct_pin, "resources.getString(stringResId)"))
                }
                Unit
            }
            9 -> {
                val isPreviousStepDone = first as g1.a1_2
                val isImageSelected = second as g1.a1_2
                val imagePicker = third as d.h_2

                // The checks run in order: with the previous step not done only the toast shows,
                // and with an image already selected nothing happens at all.
                if (!(isPreviousStepDone.value as Boolean)) {
                    showToast(R.string.instagram_share_above_step_not_completed_error)
                } else if (!(isImageSelected.value as Boolean)) {
                    imagePicker.launch("image/*")
                }
                Unit
            }
            10 -> {
                val permissionState = first as e9.b_2
                val settingsLauncher = second as d.h_2
                val context = third as Context

                Objects.toString(permissionState.status)
                LoggerHolder.d()
                Analytics.trackNewEvent("userContacts", "userContacts", "givePermission")
                val status = permissionState.status
                // A status equal to e9.d_2.a gives false, an e9.c_2 status supplies its own flag,
                // and any other status throws NoWhenBranchMatchedException.
                val shouldShowRationale = when {
                    status == e9.d_2.a -> false
                    status is e9.c_2 -> status.shouldShowRationale
                    else -> throw NoWhenBranchMatchedException()
                }
                // When a rationale applies the permission is requested again. Otherwise the app's
                // details settings screen is opened for this package through a "package" URI, and
                // a toast explains the step.
                if (shouldShowRationale) {
                    permissionState.launchPermissionRequest()
                } else {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    settingsLauncher.launch(intent)
                    showToast(R.string.app_info_contact_permission_toast)
                }
                Unit
            }
            else -> {
                val emailField = first as g1.a1_2
                val signInSignUpVM = second as SignInSignUpViewModel
                val onRecoverPasswordSuccess = third as g1.a1_2

                Analytics.trackNewEvent("signInSignUp", "RecoverPassword", "send_recovery_link")
                val email = (emailField.value as TextFieldValue).text.trim()
                if (email.isNotEmpty() && !TextUtils.isEmpty(email) &&
                    Patterns.EMAIL_ADDRESS.matcher(email).matches()
                ) {
                    // The field is read and trimmed again here, so the value sent matches the one
                    // validated only if the field is unchanged in between.
                    // onRecoverPasswordSuccess is handed on wrapped in a StateCallback of kind 13.
                    signInSignUpVM.sendPasswordResetEmail(
                        (emailField.value as TextFieldValue).text.trim(),
                        StateCallback(onRecoverPasswordSuccess, 13)
                    )
                } else {
                    showToast(R.string.invalid_email)
                }
                Unit
            }
        }
    }
}
