@file:JvmName("ZenzeHelpersKt")

package helpers

import app.links.AppUtils
import app.navigation.NavigationEvent
import app.premium.PremiumStatus
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import g1.runComposable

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

/**
 * The settings page (app.settings' SettingsPage) on [viewModel], as NavigateLambda draws it; the
 * page reads the activity from the composition ([activity] is the same one). Compiled form,
 * changed first.
 */
fun SettingsScreen(changed: Int, activity: android.app.Activity, composer: androidx.compose.runtime.Composer, viewModel: LandingPageViewModel) =
    composer.runComposable(changed) { app.settings.SettingsPage(viewModel) }
