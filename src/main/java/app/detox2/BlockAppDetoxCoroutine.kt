package app.detox2

import database.GalvebexDatabaseProvider as AppDatabaseProvider
import app.detox.detoxRepository
import time.Clock
import dbutil.DatabaseUtils
import app.detox.DetoxWriteAction
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import app.widget.TimerWindowManager
import analytics.Analytics

/**
 * Deletes the item and removes it from the active list. Blocking is refreshed last, after those
 * changes.
 */
suspend fun removeAppDetox(item: AppDetoxItemModel) {
    AppDetoxRefresher.refresh(item, false, 2)

    TimerWindowManager.removeNotified(item.appDetoxName)
    val detoxRepo = AppDatabaseProvider.getInstance().detoxRepository()
    DatabaseUtils.performSuspending(detoxRepo.database, false, true, DetoxWriteAction(detoxRepo, item, 0))
    GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.remove(item.appDetoxName)
    Analytics.track("APP_DETOX", item.appDetoxName)
    // Runs after the active list changes, so the refresh reads the new list.
    BlockAppDetectService.lock.refreshBlockingState()
}

suspend fun endAppDetox(item: AppDetoxItemModel) {
    val now = Clock().millis
    // Ending keeps the item: it is rewritten with removeLimitForTodayTime set to the current time.
    val updated = item.copy(removeLimitForTodayTime = now)

    TimerWindowManager.removeNotified(updated.appDetoxName)
    AppDatabaseProvider.getInstance().detoxRepository().insertInTransaction(updated)
    // Removed by name, so this assumes session names are unique.
    GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.remove(item.appDetoxName)
    Analytics.track("APP_DETOX", item.appDetoxName)
    BlockAppDetectService.lock.refreshBlockingState()
}

/**
 * The launch form of the two calls above (AppDetoxAction, ActionCallbackAppKinds): [kind] 0
 * removes [item] (removeAppDetox), 1 ends its limit for now (endAppDetox). The continuation is
 * the compiled lambda's own, unused.
 */
class BlockAppDetoxCoroutine(
    private val item: AppDetoxItemModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> removeAppDetox(item)
            1 -> endAppDetox(item)
        }
    }
}
