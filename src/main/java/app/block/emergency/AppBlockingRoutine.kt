package app.block.emergency

import analytics.Analytics
import app.premium.ui.EmergencyAccessRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataList
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataModel
import time.Clock
import kotlin.coroutines.Continuation

/**
 * The emergency access the block window grants (kind 3, from its emergency button): the blocked
 * app [source], or every app of the app limit or schedule that blocks it, opens for one minute.
 * The access counts toward today's five, is stored where the block service looks for it, and the
 * window closes.
 */
class AppBlockingRoutine(
    private val dataList: EmergencyAccessDataList,
    private val appDetoxItem: AppDetoxItemModel?,
    private val scheduleItem: ScheduleBlockingItemModel?,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = Clock().millis
        val (name, apps, type) = when {
            appDetoxItem != null -> Triple(appDetoxItem.appDetoxName, appDetoxItem.selectedApps.split(", "), "APP_DETOX")
            scheduleItem != null -> Triple(scheduleItem.scheduleName, scheduleItem.selectedApps.split(", "), "SCHEDULE")
            else -> Triple(source, listOf(source), "SESSION")
        }
        val access = EmergencyAccessDataModel(name, (apps + source).filter { it.isNotBlank() }.distinct(), type, now + EMERGENCY_ACCESS_MILLIS)
        EmergencyAccessRepository.save(
            dataList.copy(
                emergencyAccessDataList = dataList.emergencyAccessDataList + access,
                count = dataList.count + 1,
            )
        )
        Analytics.logEvent("blockWindow", "AppBlockPage", "emergency_access_granted")
        withContext(Dispatchers.Main) { BlockWindowOverlay.hide() }
    }

    companion object {
        /** How long one emergency access lasts. */
        const val EMERGENCY_ACCESS_MILLIS = 60_000L
    }
}
