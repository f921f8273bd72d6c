/*
 * Builds one detox session record from a stored detox item and sends it to the backend through
 * UserSyncRepository.pushSessionToBackend. The record starts with status "active", type "detox",
 * the item's id, name, block timing, selected app count and labels, and its days of week as names;
 * the two flags then pick which timestamp is set and what second argument is passed.
 */
package app.detox2

import time.Clock
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX
import app.schedule.ScheduleSessionUtils
import app.focus.coroutines.UserSyncRepository
import timeutils.DurationUtils as TimeUtils
import app.usage.monitor.AppBlockUtils as PackageNames

suspend fun pushDetoxSessionCoroutine(model: AppDetoxItemModel, isDeleted: Boolean, isFinished: Boolean) {
    val appDetoxName = model.appDetoxName

    val id = model._id

    val blockTiming = model.blockTiming

    // A block ending at 24:00 is sent as -1
    val blockUntil = if (TimeUtils.toMillis(24, 0) == model.blockUntil) {
        -1L
    } else {
        model.blockUntil
    }

    // Days of week
    val daysString = model.daysOfWeek.toString()
    val daysList = ScheduleSessionUtils.daysOfWeekNames(daysString)

    // App count and labels
    val packages = PackageNames.splitCommaList(model.selectedApps).filter { it.isNotEmpty() }
    val packageCount = packages.size
    val appLabels = PackageNames.mapToAppLabels(packages)

    // Construct base session
    val baseSession = PushSessionToBackendX(
        id,
        packageCount,
        appLabels,
        blockUntil,
        daysList,
        sessionName = appDetoxName,
        status = "active",
        sessionType = "detox",
        blockTiming = blockTiming
    )

    // Push with updated fields
    if (isDeleted) {
        val now = Clock().millis
        // “deleted” status
        val session = baseSession.copy(
            deletedAt = now,
            status = "deleted"
        )
        UserSyncRepository.pushSessionToBackend(session, true)
    } else {
        if (isFinished) {
            val now = Clock().millis
            val session = baseSession.copy(finishedAt = now)
            UserSyncRepository.pushSessionToBackend(session, true)
        } else {
            val now = Clock().millis
            val session = baseSession.copy(updatedAt = now)
            UserSyncRepository.pushSessionToBackend(session, false)
        }
    }
}
