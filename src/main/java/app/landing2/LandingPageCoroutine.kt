package app.landing2

import kotlinx.coroutines.delay
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import popup.AppOpenPopupIdentifier
import popup.PopupDecider
import app.ui.fetchWithAuthToken
import app.navigation.NavigationEvent

suspend fun LandingPageViewModel.refreshAfterDelay() {
    runCatching {
        // Non-premium users wait 1200 ms before refreshing. Any failure in the refresh is
        // swallowed.
        if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
            delay(1200L)
        }
        refreshData()
    }
}

suspend fun LandingPageViewModel.syncUserProfile() {
    runCatching {
        val response = fetchWithAuthToken(apiWithParamsCalls).body()
        // The profile is stored and coins are reloaded only on status 200 with non-null data.
        if (response != null && response.status == 200) {
            response.data?.let { profileData ->
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(profileData)
                loadCoins()
            }
        }
    }
}

suspend fun LandingPageViewModel.showPopupAction() {
    // This call is outside runCatching, so its failures propagate to the caller.
    val popupAction = PopupDecider.nextPopupAction()
    runCatching {
        c { copy(appOpenPopupIdentifier = popupAction) }
        // Not raised over the statistics page, which the stats widget opens with the popup off (b0.m_2 kind 26): a
        // decision of the start's refreshes (IO) landing after the widget's 300 ms raised it over that page again.
        if (popupAction != AppOpenPopupIdentifier.NONE) c { if (selectedOuterItem == NavigationEvent.STATS) this else copy(isShowAppOpenPopup = true) }
    }
}
