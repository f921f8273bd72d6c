/*
 * Helpers on FocusSessionViewModel that keep its blocking lists and shared room in step with
 * stored data. syncSelectedApps streams the stored blocking apps into a collector.
 * clearSharedGroupCode marks the last shared room inactive. syncSelectedLists splits the stored
 * items into app, website and keyword lists. The last two wrap their work in runCatching, so their
 * errors never reach the caller.
 */
package app.appusage

import app.session.SessionFlowCollector as SelectedAppsCollector
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.RoomStatus
import app.blocking.BlockListType as SelectedAppType
import app.blocking.BlockedAppsRepository as SelectedAppsRepository

/**
 * collect suspends the caller for as long as the query flow keeps emitting.
 */
suspend fun FocusSessionViewModel.syncSelectedApps(scope: CoroutineScope) {
    GalvebexDatabaseProvider
        .getInstance()
        .selectedAppsDao()
        .getSelectedAppsByType(SelectedAppType.SELECTED_BLOCKING_APPS.value)
        .collect(SelectedAppsCollector(scope, this, 10))
}

suspend fun FocusSessionViewModel.clearSharedGroupCode() {
    runCatching {
        // An empty code means no room is shared, so nothing is posted.
        if (GalvebexSharedPrefs.GROUP_CODE_TO_SHARE.isNotEmpty()) {
            val code = GalvebexSharedPrefs.GROUP_CODE_TO_SHARE
            // The code is cleared before the request, so it is already gone if postRoomStatus
            // fails, and it is not sent again.
            GalvebexSharedPrefs.GROUP_CODE_TO_SHARE = ""

            focusSessionRepository
                .postRoomStatus(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    RoomStatus(
                        roomId = code,
                        active = false
                    )
                )
        }
    }
}

suspend fun FocusSessionViewModel.syncSelectedLists() {
    runCatching {
        SelectedAppsRepository
            .getAll()
            .let { selectedAppItems ->
                setBlockedApps(
                    selectedAppItems
                        .filter { it.packageName.isNotEmpty() }
                        .map { it.packageName }
                )
                // One item can feed more than one list, because each field is checked on its own.
                setBlockedWebsites(
                    selectedAppItems
                        .filter { it.selectedWebsite.isNotEmpty() }
                        .map { it.selectedWebsite }
                )
                setBlockedKeywords(
                    selectedAppItems
                        .filter { it.selectedKeywords.isNotEmpty() }
                        .map { it.selectedKeywords }
                )
            }
    }
}
