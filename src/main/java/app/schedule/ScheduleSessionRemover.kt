/*
 * Removal runs in a fixed order: the database row first, then both shared-preference lists keyed
 * by scheduleName, an analytics event, and the blocking refresh last, so the detector reads state
 * that is already cleared. awaitScheduleReady only forwards to ScheduleSessionUtils.
 */
package app.schedule

import database.GalvebexDatabaseProvider as AppDatabase
import app.links.AppUtils
import app.premium.ui.Analytics
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingListItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/**
 * Delete a schedule from the database, clear its active and extra sessions, and refresh blocking.
 */
object ScheduleSessionRemover {

    suspend fun removeScheduleSession(scheduleItem: ScheduleBlockingItemModel) {
        AppDatabase.getInstance().scheduleDao().deleteSchedule(scheduleItem)

        GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.remove(scheduleItem.scheduleName)

        val scheduleName = scheduleItem.scheduleName
        val currentList =
            AppUtils.fromJson<ScheduleBlockingListItemModel>(
                ScheduleBlockingListItemModel::class.java,
                GalvebexSharedPrefs.SCHEDULE_EXTRA_SESSION_LIST
            )
        // If the stored JSON parses to null, an empty list is used, and the preference is then
        // rewritten as an empty list object.
        val dataList = currentList?.data ?: ArrayList()
        val updatedList = dataList.apply {
            // Only the first entry with this name is removed, so any duplicates stay in the list.
            val toRemove = find { it.scheduleName == scheduleName }
            if (toRemove != null) remove(toRemove)
        }
        GalvebexSharedPrefs.SCHEDULE_EXTRA_SESSION_LIST =
            ScheduleBlockingListItemModel(updatedList).toString()

        Analytics.logEvent("SCHEDULE", scheduleItem.scheduleName)

        // This must stay after the preference writes, or the refresh could still see the removed
        // schedule as active.
        BlockAppDetectService.blockingController.refreshBlockingState()
    }

    suspend fun awaitScheduleReady(scheduleItem: ScheduleBlockingItemModel) {
        ScheduleSessionUtils.waitForBlockingReady(scheduleItem)
    }

    /** [removeScheduleSession] in the form a launch takes (AppDetoxAction mode 0). */
    @JvmStatic
    fun removal(scheduleItem: ScheduleBlockingItemModel): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
        { removeScheduleSession(scheduleItem) }
}
