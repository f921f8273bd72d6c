/*
 * Reports the current quick focus session to the backend through UserSyncRepository. It gathers
 * the session id, the selected apps and their names, the elapsed time and a fixed intention label
 * into one active focus record. It then sends a copy stamped according to the flags: deleted
 * first, then finished, otherwise a plain update. The launched-block form and run() do the same
 * work.
 */
package app.focus.session

import app.context.AppContextHolder
import app.focus.coroutines.UserSyncRepository
import app.links.toMillis
import app.resources.StringResources
import app.blocking.BlockedAppsRepository as SelectedAppsRepository
import time.Clock
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX

class PushSessionCoroutine(
    private val sessionStart: Long,
    private val isDeleted: Boolean,
    private val isFinished: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launched block (QuickSessionSyncJob). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Durations of a year (8760 hours) or more are sent as unlimited
        val computedFreezeTime = if (sessionStart >= toMillis(8760, 0)) -1L else sessionStart
        val selectedApps = SelectedAppsRepository.getSelectedApps()
        val quickSessionUniqueId = GalvebexSharedPrefs.QUICK_SESSION_UNIQUE_ID
        val appIncrement = selectedApps.size
        val selectedAppNames = selectedApps.map { it.appName }
        val rawIntention = GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION
        // Matches the stored intention against the current locale's strings and sends an English
        // label. Anything unmatched, including text saved under another locale, is sent as
        // "Working".
        val intention =
            when (rawIntention) {
                AppContextHolder.context.resources.getString(StringResources.working) -> "Working"
                AppContextHolder.context.resources.getString(StringResources.studying) -> "Studying"
                AppContextHolder.context.resources.getString(StringResources.reading) -> "Reading"
                AppContextHolder.context.resources.getString(StringResources.meditation) -> "Meditation"
                else -> "Working"
            }

        val pushSessionToBackendX = PushSessionToBackendX(
            sessionId = quickSessionUniqueId,
            appsCount = appIncrement,
            appsName = selectedAppNames,
            sessionElapsed = computedFreezeTime,
            status = "active",
            sessionType = "focus",
            focusIntention = intention
        )

        // isDeleted wins when both flags are set. The first two branches pass isUpdateHttpMethod
        // as true, and the last passes false.
        when {
            isDeleted -> {
                UserSyncRepository.pushSessionToBackend(
                    pushSessionToBackendX.copy(
                        status = "deleted",
                        deletedAt = Clock().millis
                    ),
                    isUpdateHttpMethod = true
                )
            }
            // A finished session keeps status "active" and only adds completedAt.
            isFinished -> {
                UserSyncRepository.pushSessionToBackend(
                    pushSessionToBackendX.copy(
                        completedAt = Clock().millis
                    ),
                    isUpdateHttpMethod = true
                )
            }
            else -> {
                UserSyncRepository.pushSessionToBackend(
                    pushSessionToBackendX.copy(
                        updatedAt = Clock().millis
                    ),
                    isUpdateHttpMethod = false
                )
            }
        }
    }
}
