/*
 * Click callback for a schedule entry that routes to the permission page, starts the given
 * schedule with navigation, or enables ad block, and then logs one analytics event. Mode 0 and the
 * other mode differ only in the extra drawer selection of Destination.SCHEDULE and in the category
 * and page names of the event.
 */
package app.schedule2

import app.premium.PremiumStatus
import app.functional.ActionDispatcher
import analytics.Analytics
import app.links.AppUtils
import app.navigation.Destination
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

// Class: ScheduleClickHandler
// Description: Lambda handler that launches a selected schedule and records analytics.

class ScheduleClickHandler(
    val schedulePageViewModel: SchedulePageViewModel,
    val landingViewModel: LandingPageViewModel,
    val scheduleData: ScheduleBlockingData,
    val selectedNamesFlow: g1.t2<*>,
    val mode: Int
) : Function1<ScheduleBlockingData, Unit> {
    /**
     * Missing permissions only set the permission-page flag. Otherwise the premium status decides
     * between starting the preset and enabling ad block. The analytics event is logged in every
     * case.
     */
    override fun invoke(data: ScheduleBlockingData) {
        val onUsePresetClicked = landingViewModel
        when (mode) {
            0 -> {
                if (!AppUtils.hasRequiredPermissions()) {
                    GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
                } else if (PremiumStatus.isPremium()) {
                    // The dispatcher receives the invoke argument data, while the analytics label
                    // below uses the constructor's scheduleData.
                    schedulePageViewModel.c(ActionDispatcher(data, 18))
                    onUsePresetClicked.onNavItemSelected(NavigationEvent.SET_PRESET_SCHEDULE)
                    onUsePresetClicked.startFlaggedFlow(true)
                } else {
                    onUsePresetClicked.setAdBlockEnabled(true)
                }
                // The label is the position of scheduleData in the current flow list; for example,
                // index 2 gives clicked_on_2, and an entry missing from the list gives
                // clicked_on_-1.
                Analytics.logEvent(
                    "scheduleSession",
                    "GalvebexSchedulePage",
                    "clicked_on_${(selectedNamesFlow.value as List<Any?>).indexOf(scheduleData)}"
                )
                return
            }
            else -> {
                if (!AppUtils.hasRequiredPermissions()) {
                    GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
                } else if (PremiumStatus.isPremium()) {
                    schedulePageViewModel.c(ActionDispatcher(data, 18))
                    // Only this mode also selects the SCHEDULE drawer destination, and it does so
                    // before the nav event.
                    onUsePresetClicked.onDrawerItemSelected(Destination.SCHEDULE)
                    onUsePresetClicked.onNavItemSelected(NavigationEvent.SET_PRESET_SCHEDULE)
                    onUsePresetClicked.startFlaggedFlow(true)
                } else {
                    onUsePresetClicked.setAdBlockEnabled(true)
                }
                // Uses the same index label as mode 0, logged under the appDetox category and page
                // names.
                Analytics.logEvent(
                    "appDetox",
                    "GalvebexAppDetoxPage",
                    "clicked_on_${(selectedNamesFlow.value as List<Any?>).indexOf(scheduleData)}"
                )
                return
            }
        }
    }
}
