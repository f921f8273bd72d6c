/*
 * Suspending handler that turns an action string into landing-page view model updates, waiting 300
 * ms before any update. Variant 0 reacts only to invite requests, logging an analytics event
 * first. Other variants log, then map each known action either to a drawer destination or to
 * enabling location, and each known action also disables notifications.
 */
package app.landing.lambdas

import analytics.Analytics
import app.links.AppUtils
import logging.LoggerHolder
import app.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class NavigateToPageCoroutine(
    private val action: String,
    private val landingViewModel: LandingPageViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Either condition alone is enough to continue; with neither, the call returns
                // without touching the view model.
                if (action != "open_invite_page" && !AppUtils.openInviteRequested) {
                    return
                }
                // delay is cancellable, so cancelling the coroutine within these 300 ms skips the
                // analytics event and both setters.
                delay(300L)
                Analytics.logEvent("landingPage", "LandingPageNavigation", "open_invite_from_block_window")
                landingViewModel.setLocationEnabled(true)
                landingViewModel.setNotificationsEnabled(false)
            }
            else -> {
                LoggerHolder.logger.log(*arrayOf<Any?>())
                // An unknown action reaches the final branch, which only logs and changes no
                // state.
                when (action) {
                    "open_profile_page" -> {
                        delay(300L)
                        // Profile, focus and schedule actions go through onDrawerItemSelected with
                        // a Destination; the two invite actions use setLocationEnabled instead.
                        landingViewModel.onDrawerItemSelected(Destination.PROFILE)
                        landingViewModel.setNotificationsEnabled(false)
                    }
                    "open_focus_page" -> {
                        delay(300L)
                        landingViewModel.onDrawerItemSelected(Destination.HOME)
                        landingViewModel.setNotificationsEnabled(false)
                    }
                    "open_invite_page" -> {
                        delay(300L)
                        landingViewModel.setLocationEnabled(true)
                        landingViewModel.setNotificationsEnabled(false)
                    }
                    "open_schedule_page" -> {
                        delay(300L)
                        landingViewModel.onDrawerItemSelected(Destination.SCHEDULE)
                        landingViewModel.setNotificationsEnabled(false)
                    }
                    "open_invite_page_popup" -> {
                        // Same two calls as open_invite_page, but notifications are disabled
                        // before location is enabled.
                        delay(300L)
                        landingViewModel.setNotificationsEnabled(false)
                        landingViewModel.setLocationEnabled(true)
                    }
                    else -> {
                        LoggerHolder.logger.log()
                    }
                }
            }
        }
    }
}
