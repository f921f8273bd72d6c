/*
 * Joins a shared focus room by its code. The room is fetched with the stored auth token and
 * checked, then its start, duration, intention and blocked apps are copied into the quick-session
 * preferences and the selected-apps table. A blocked package is kept only if AppUsageLoader also
 * lists it. The last writes store a group session record and then refresh the blocking service, so
 * blocking re-reads a complete state. runOnIO launches the same work on the IO dispatcher without
 * waiting, and any failure is logged and swallowed, leaving whatever was written before it.
 */
package app.focus.session

import app.appusage.AppUsageLoader
import app.blocking.BlockListType
import app.blocking.BlockedAppsRepository
import app.context.AppContextHolder
import app.focus.coroutines.ApiHolder
import app.links.AppUtils
import app.links.toMillis as durationOf
import logging.LoggerHolder
import time.Clock
import kotlinx.coroutines.launch
import time.TimeZoneHelper
import database.GalvebexDatabaseProvider as ActionRouter
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

class QuickSessionJoinTask(
    private val sessionCode: String,
    private val groupTitle: String?,
) {
    /** Joins in the background; the caller does not wait. */
    fun runOnIO() {
        // Each call builds a new scope and drops its job, so nothing here can await or cancel the
        // join.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { run() }
    }

    suspend fun run() {
        try {
            val response = ApiHolder.api.getRoom(
                GalvebexSharedPrefs.AUTH_TOKEN,
                sessionCode
            )
            LoggerHolder.logger.log()
            val body = response.body() ?: return
            // A missing body or a non-200 status stops before any preference or table is touched.
            if (body.status != 200) return

            val room = body.data?.room
            val startTimeMillis = room?.startedAt?.let {
                Clock(it, TimeZoneHelper.UTC).millis
            }
            val durationMillis = room?.duration ?: 0L
            val intention = room?.intention ?: ""
            val packageNames = room?.appsBlocked
                ?.map { it.trim() }
                .orEmpty()

            // intersect keeps the room's order and drops duplicates. For example, room [" b", "a"]
            // and device ["b", "c"] give ["b"] after trimming.
            val selectedPackages: List<String> = packageNames
                .intersect(
                    AppUsageLoader()
                        .loadAppUsage()
                        .map { it.packageName.trim() })
                .toList()
            selectedPackages.isEmpty()
            LoggerHolder.logger.log()

            // A zero duration, a blank intention or no matching app each stop the join here, still
            // with nothing written.
            if (durationMillis == 0L || intention == "" || selectedPackages.isEmpty()) {
                return
            }

            // The start is stored first because both end-time branches read it back from
            // preferences.
            GalvebexSharedPrefs.QUICK_SESSION_START_TIME = Clock(startTimeMillis).millis
            GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = durationMillis
            GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION = intention
            // A year-long session ends 365 days after its start
            GalvebexSharedPrefs.QUICK_SESSION_END_TIME = if (durationMillis == durationOf(8760, 0)) {
                Clock(GalvebexSharedPrefs.QUICK_SESSION_START_TIME).plusDays(365).millis
            } else {
                Clock(GalvebexSharedPrefs.QUICK_SESSION_START_TIME).plusDuration(durationMillis.toInt()).millis
            }

            // Clearing first makes the selection exactly the matched packages, not a merge with
            // earlier picks.
            ActionRouter.getInstance().selectedAppsDao().deleteAll()
            selectedPackages.forEach { pkg ->
                BlockedAppsRepository.addApp(
                    BlockListType.SELECTED_BLOCKING_APPS.value,
                    pkg,
                    AppUtils.getAppLabel(AppContextHolder.getContext(), pkg)
                )
            }
            // A non-null group record here is what later makes the completion step clear it
            // instead of rewarding coins.
            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = AppUtils.toJson(
                GroupSessionData(
                    friendUsername = groupTitle ?: "",
                    roomId = sessionCode,
                    isAdmin = true
                )
            )

            LoggerHolder.logger.log()
            // The refresh runs after all preference and table writes so the blocking state
            // reflects the joined room.
            BlockAppDetectService.lock.refreshBlockingState()
        } catch (t: Throwable) {
            t.toString()
            LoggerHolder.logger.log()
        }
    }
}
