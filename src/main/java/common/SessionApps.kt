package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import app.appusage.FocusSessionState
import app.selection.SelectionPage
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The running session's apps sheet (NavigationEvent.SHOW_APPS_SESSION_PAGE) in the compiled form. */
object SessionApps {
    /**
     * The selection page on the running session's apps, websites and keywords, opened on tab
     * [index]; with [listsOnly] (the home page's "apps" button) they are listed, not edited.
     */
    @JvmStatic
    fun SessionAppsSheet(
        landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, index: Int, listsOnly: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable(changed) {
        val apps by focusViewModel.collectAsState(FocusSessionState::selectedApps)
        val websites by focusViewModel.collectAsState(FocusSessionState::selectedWebsite)
        val keywords by focusViewModel.collectAsState(FocusSessionState::selectedKeywords)
        val remoteApps = focusViewModel.collectAsState(FocusSessionState::appList)
        // The system back does as the page's back arrow (BackNavigationAction 1), instead of leaving the app.
        shared.SheetBackHandler(landingViewModel) { app.landing5.BackNavigationAction(listsOnly, landingViewModel, focusViewModel, 1).invoke() }
        SelectionPage(
            landingViewModel, focusViewModel, index, listsOnly, apps.map { it.packageName }, websites, keywords, apps,
            remoteApps,
        ) { _, _, _ -> }
    }
}
