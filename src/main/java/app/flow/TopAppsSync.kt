/*
 * Pushes the signed-in user's filtered app usage and its total screen time to
 * `UserSyncRepository`. It returns early when there is no user, the user id is empty, or there are
 * no usage entries.
 */
package app.flow

import app.focus.coroutines.UserSyncRepository
import app.ui.components2.getCurrentUser
import app.usage.monitor.UsageStatsRepository
import mo.h_2
import org.syretec.galvebex.features.pushScreenTimeDaily.data.TopAppsItemDataParams

object TopAppsSync {

    suspend fun syncTopApps() {
        // Only sync when a user with a non-empty id is signed in
        val userId = getCurrentUser()?.uid ?: return
        if (userId.isEmpty()) return

        val usageRepository = UsageStatsRepository
        // One call yields both the per-app list and the total screen time, so the two come from
        // the same query.
        val (topAppsInfo, screenTime) = usageRepository.getFilteredUsageWithTotal()
        if (topAppsInfo.isEmpty()) {
            return
        }
        // Null entries are kept, with an empty name, empty package and zero foreground time,
        // rather than being filtered out.
        val list = topAppsInfo.map {
            TopAppsItemDataParams(
                it?.appName ?: "",
                it?.packageName ?: "",
                it?.timeInForeground ?: 0L,
            )
        }

        val date = mo.b_2.n(h_2.b).l(1).u().a
        // The push is a suspending call, so it runs only in the caller's coroutine.
        UserSyncRepository.pushScreenTimeData(
            date,
            list,
            screenTime,
        )
    }
}
