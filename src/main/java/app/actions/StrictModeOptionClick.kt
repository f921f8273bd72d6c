/*
 * Handles a tap on a strict-mode lock option, where variant 0 stands for the PIN and any other
 * value for the password. Each tap logs an analytics event, then does nothing more if that option
 * is already stored. If a confirmation is pending, it raises the confirm dialog and records the
 * requested option in selectedOption; otherwise it navigates straight to the matching setup screen
 * and starts the flagged flow.
 */
package app.actions

import analytics.Analytics
import app.navigation.NavigationEvent
import androidx.compose.runtime.MutableState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The state holders are shared with the calling composable; confirmPending is only read here,
 * while showConfirmDialog and selectedOption are only written.
 */
class StrictModeOptionClick(
    private val confirmPending: MutableState<Boolean>,
    private val showConfirmDialog: MutableState<Boolean>,
    private val selectedOption: MutableState<String?>,
    private val viewModel: LandingPageViewModel,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                Analytics.logEvent("strictMode", "StrictModeComp", "set_pin_click")
                // Tapping the option already in effect stops after the analytics event.
                if (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED != "PIN") {
                    if (confirmPending.value) {
                        showConfirmDialog.value = true
                        // Stores the requested option so whatever answers the confirm dialog can
                        // tell which setup to open.
                        selectedOption.value = "PIN"
                    } else {
                        // Runs only when no confirmation is pending: navigation is requested
                        // first, then startFlaggedFlow(true).
                        viewModel.onNavItemSelected(NavigationEvent.SET_PIN)
                        viewModel.startFlaggedFlow(true)
                    }
                }
            }
            else -> {
                Analytics.logEvent("strictMode", "StrictModeComp", "set_pin_click")
                // Same steps as the PIN branch, with "PASSWORD" and SET_PASSWORD in place of "PIN"
                // and SET_PIN.
                if (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED != "PASSWORD") {
                    if (confirmPending.value) {
                        showConfirmDialog.value = true
                        selectedOption.value = "PASSWORD"
                    } else {
                        viewModel.onNavItemSelected(NavigationEvent.SET_PASSWORD)
                        viewModel.startFlaggedFlow(true)
                    }
                }
            }
        }
    }
}
