/*
 * Replaces the stored blocking selection with a quick session's apps, websites and keywords, then
 * starts the session push and refreshes app blocking. `invoke` does this in a fixed order. First
 * it compares the new lists with the saved rows to set the edited flag, and clears the stored
 * rows. Next it keeps or creates the session id and inserts one row per app, website and keyword.
 * Last it launches the push and refreshes the blocking state. Any throwable is logged and
 * swallowed, so a failure skips every later step.
 */
package app.appusage

import app.blocking.BlockedAppsRepository as BlockedAppStore
import app.blocking.BlockListType as BlockingSettings
import app.context.AppContextHolder
import app.focus.session.PushSessionCoroutine
import app.links.AppUtils
import logging.LoggerHolder
import app.registrar.AppUiHelpers
import time.Clock
import time.timestamp
import database.GalvebexDatabaseProvider as ActionRouter
import app.ui.components2.getCurrentUser
import app.usage.monitor.AppBlockUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

class QuickSessionSyncJob(
    private val selectedApps: ArrayList<String>,
    private val selectedWebsites: List<String>,
    private val selectedKeywords: List<String>,
    private val isSessionForceStarted: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val savedApps = BlockedAppStore.getAll()
            // A change is detected when the combined count differs from the saved row count, or
            // when some saved row has its package, website and keyword all absent from the three
            // lists; for example, 2 apps plus 1 website against 3 saved rows passes the count test
            // and falls through to the membership test.
            val appsChanged = selectedApps.size + selectedWebsites.size + selectedKeywords.size != savedApps.size || savedApps.any {
                it.packageName !in selectedApps && it.selectedWebsite !in selectedWebsites && it.selectedKeywords !in selectedKeywords
            }
            // Only a force-started session can be marked edited; any other start clears the flag.
            GalvebexSharedPrefs.IS_QUICK_SESSION_APP_EDITED = isSessionForceStarted && appsChanged
            // Clear the stored selection before the quick session's entries are written
            ActionRouter.getInstance().selectedAppsDao().deleteAll()

            // A force-started session keeps its existing id, while a new one gets the user uid,
            // else the Mixpanel distinct id, else an empty string, joined with "_focus_session_"
            // and the current timestamp.
            GalvebexSharedPrefs.QUICK_SESSION_UNIQUE_ID = if (isSessionForceStarted) {
                GalvebexSharedPrefs.QUICK_SESSION_UNIQUE_ID
            } else {
                val userId = getCurrentUser()?.uid ?: AppUiHelpers.getMixpanelInstance()?.getDistinctId() ?: ""
                "${userId}_focus_session_${Clock().timestamp}"
            }

            // App rows store the package and its label resolved through the application context.
            selectedApps.forEach { app ->
                BlockedAppStore.insert(
                    BlockingSettings.SELECTED_BLOCKING_APPS.value,
                    app,
                    AppUtils.getAndroidAppName(AppContextHolder.getApplication(), app),
                )
            }

            // Website rows leave package and name empty and are marked with type 1.
            selectedWebsites.forEach { additionalApp ->
                BlockedAppStore.insert(
                    BlockingSettings.SELECTED_BLOCKING_APPS.value,
                    "",
                    "",
                    selectedWebsite = additionalApp,
                    type = 1
                )
            }

            // Keyword rows follow the same pattern with type 2.
            selectedKeywords.forEach { additionalApp ->
                BlockedAppStore.insert(
                    BlockingSettings.SELECTED_BLOCKING_APPS.value,
                    "",
                    "",
                    selectedKeywords = additionalApp,
                    type = 2
                )
            }

            // The push runs in a new IO scope, not the passed one, with duration end minus start
            // from prefs, e.g. start 1000 and end 61000 give 60000.
            CoroutineScope(Dispatchers.IO).launch(
                block = PushSessionCoroutine(
                    GalvebexSharedPrefs.QUICK_SESSION_END_TIME - GalvebexSharedPrefs.QUICK_SESSION_START_TIME, false,
                    isSessionForceStarted
                )
            )

            // These calls come after the inserts, so the trigger and the blocking refresh work
            // from the new selection.
            AppBlockUtils.openForegroundTrigger(AppContextHolder.getApplication())
            BlockAppDetectService.lock.refreshBlockingState()
        } catch (e: Throwable) {
            LoggerHolder.logger.error(e.message.toString())
        }
    }
}
