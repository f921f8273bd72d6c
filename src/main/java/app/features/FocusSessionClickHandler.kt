/*
 * Handles a click by branching on a flag fixed at construction. Flags 0 and 1 log an analytics
 * event. If BrowserDetector reports the accessibility service as enabled, they mark the session
 * running and move the focus view model to the website or keyword selection step; otherwise they
 * set BrowserDetector.flag and call setVpnEnabled(true) on the landing view model. Flags 2 and 3
 * log a back event, clear session state and reset navigation. Every other flag resets the session
 * type and navigates home, but only when the required permissions are present.
 */
package app.features

import analytics.Analytics
import app.browser.detect.BrowserDetector
import app.focus.BlockSetupStep
import app.links.AppUtils
import app.navigation.Destination
import app.navigation.NavigationEvent
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class FocusSessionClickHandler(
    val flag: Int,
    val viewModel: FocusSessionViewModel,
    val landingPageViewModel: LandingPageViewModel
) : () -> Unit {

    override fun invoke() {
        when (flag) {
            0 -> {
                Analytics.logEvent(
                    "sessionPage",
                    "FocusSessionPage",
                    "open_website_selection",
                )
                // With the service off, no step is chosen and the session is not marked running;
                // only the BrowserDetector flag and the VPN toggle change.
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    viewModel.setSessionRunning(true)
                    viewModel.onValueChanged(BlockSetupStep.SELECT_WEBSITE)
                } else {
                    BrowserDetector.flag = true
                    landingPageViewModel.setVpnEnabled(true)
                }
            }

            1 -> {
                Analytics.logEvent(
                    "sessionPage",
                    "FocusSessionPage",
                    "open_keyword_selection",
                )
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    viewModel.setSessionRunning(true)
                    viewModel.onValueChanged(BlockSetupStep.SELECT_KEYWORD)
                } else {
                    BrowserDetector.flag = true
                    landingPageViewModel.setVpnEnabled(true)
                }
            }

            // Flags 2 and 3 run the same three calls, including the same analytics labels.
            2 -> {
                Analytics.logEvent("focusSessionPage", "FocusShareWithFriend", "back")
                viewModel.clearSessionState()
                landingPageViewModel.onNavItemClicked(NavigationEvent.NONE)
            }

            3 -> {
                Analytics.logEvent("focusSessionPage", "FocusShareWithFriend", "back")
                viewModel.clearSessionState()
                landingPageViewModel.onNavItemClicked(NavigationEvent.NONE)
            }

            else -> {
                AppUtils.lastSessionType = ""
                viewModel.clearSessionState()
                // Without the required permissions, only the two resets above take effect and no
                // navigation happens.
                if (AppUtils.hasRequiredPermissions()) {
                    landingPageViewModel.onNavItemClicked(NavigationEvent.FOCUS_WITH_FRIEND_JOIN_ROOM_READY)
                    landingPageViewModel.onNavItemSelected(NavigationEvent.NONE)
                    landingPageViewModel.onDrawerItemSelected(Destination.HOME)
                    landingPageViewModel.setPremiumEnabled(false)
                }
            }
        }
    }

}
