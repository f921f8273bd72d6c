/*
 * Builds the backend payload for one saved schedule and sends it through UserSyncRepository. The
 * constructor fixes the schedule and whether it is an edit. pushSession reads the model, turns the
 * stored day number into weekday names and the comma list of packages into app labels, then sends
 * either an update or a create. ScheduleSessionUtils.waitAndPush runs it inside an IO coroutine.
 */
package app.schedule

import app.usage.monitor.AppBlockUtils
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX
import app.focus.coroutines.UserSyncRepository

class ScheduleSessionPushCoroutine(
    private val item: ScheduleBlockingItemModel,
    private val isEdit: Boolean
) {
    suspend fun pushSession() {
        val sessionId = item._id
        val title     = item.scheduleName ?: ""
        val time      = item.fromTime
        val endTime   = item.toTime
        // The stored day number is read digit by digit, so 246 becomes Tuesday, Thursday,
        // Saturday.
        val days      = ScheduleSessionUtils.daysOfWeekNames(item.daysOfWeek.toString())
        // appCount is taken from the parsed package list, so it matches the apps that are sent;
        // an empty selectedApps sends none.
        val packages  = AppBlockUtils.splitCommaList(item.selectedApps).filter { it.isNotEmpty() }
        val appCount  = packages.size
        val labels    = AppBlockUtils.mapToAppLabels(packages)

        // status and sessionType are fixed strings; only the timestamp set below differs between
        // create and update.
        val session = PushSessionToBackendX(
            sessionId       = sessionId,
            appsCount       = appCount,
            appsName        = labels,
            days            = days,
            sessionName     = title,
            startTime       = time,
            status          = "active",
            sessionType     = "schedule",
            websiteToBlocked = item.selectedWebsite,
            keywordsToBlocked = item.selectedKeywords,
            endTime         = endTime
        )

        // an edited schedule carries the sync time, a new one its creation time
        if (isEdit) {
            UserSyncRepository.pushSessionToBackend(
                session.copy(
                    updatedAt = mo.b_2().a
                ),
                isUpdateHttpMethod = true
            )
        } else {
            UserSyncRepository.pushSessionToBackend(
                session.copy(
                    currentDateMilliSeconds = mo.b_2().a
                ),
                isUpdateHttpMethod = false
            )
        }

    }
}
