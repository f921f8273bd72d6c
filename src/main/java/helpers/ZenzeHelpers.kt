@file:JvmName("ZenzeHelpersKt")

package helpers

import app.links.AppUtils
import app.navigation.NavigationEvent
import app.premium.PremiumStatus
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Starts setting an app limit (LandingAppDetoxAction kind 1, an app row's "limit usage"), as the
 * page's "set app limit" text does: without the permissions only the permission page's flag is
 * raised; without premium the purchase page shows; else the create page opens with no item picked.
 */
fun AppDetoxViewModel.handleSetAppLimit(landingViewModel: LandingPageViewModel) {
    if (!AppUtils.hasRequiredPermissions()) {
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        return
    }
    if (!PremiumStatus.isPremium()) {
        landingViewModel.setAdBlockEnabled(true)
        return
    }
    onAppItemClicked(null)
    landingViewModel.onNavItemSelected(NavigationEvent.CREATE_APP_DETOX)
    landingViewModel.startFlaggedFlow(true)
}
