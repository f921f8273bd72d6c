/*
 * Decides whether to show the screen-time sharing popup by comparing the user's foreground time
 * today with the peers' average screen time. The peers' figure is cached in shared preferences
 * together with the time it was stored, and it is refreshed at most once per calendar day. The
 * companion's userAndPeersScreenTime field is left holding both values only when the user is below
 * the average, and is cleared otherwise.
 */
package app.screentime2

import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.shareScreenTime.data.UserAndPeersScreenTime
import app.focus.coroutines.UserSyncRepository
import time.Clock
import app.ui.components2.isSameDay
import app.usage.monitor.UsageStatsRepository

class ScreenTimeSharer {
    companion object {
        @JvmField
        val instance = ScreenTimeSharer()

        @JvmField
        var userAndPeersScreenTime: UserAndPeersScreenTime? = null

        /** The shared instance's check, as the service's job and the popup decider call it. */
        suspend fun loadScreenTime(): Boolean = instance.loadScreenTime()
    }

    @Suppress("LocalVariableName")
    suspend fun loadScreenTime(): Boolean {
        var GALVEBEX_USERS_PEERS_SCREEN_TIME = GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME
        // the peers' screen time is fetched again only when nothing was stored today
        if (GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME == 0L || GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME_STORE_MILLIS == 0L || Clock(GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME_STORE_MILLIS)
                .startOfDay() != Clock().startOfDay()
        ) {
            // Storing the fetch time as now means later calls today reuse the cached value.
            GALVEBEX_USERS_PEERS_SCREEN_TIME = UserSyncRepository.getAverageScreenTimeMillis()
            GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME = GALVEBEX_USERS_PEERS_SCREEN_TIME
            GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME_STORE_MILLIS = Clock().millis
        }
        val userScreenTime = UsageStatsRepository.getTodayTotalForegroundMillis()
        LoggerHolder.logger.log()
        // Example: 2 h of use today against a 3 h average qualifies. Zero use today never
        // qualifies, and neither does use equal to the average.
        val shouldShowAgain =
            userScreenTime != 0L && userScreenTime < GALVEBEX_USERS_PEERS_SCREEN_TIME
        userAndPeersScreenTime = if (shouldShowAgain) UserAndPeersScreenTime(
            userScreenTime,
            GALVEBEX_USERS_PEERS_SCREEN_TIME
        ) else null
        val dateChanged = isSameDay()
        // A last-show time of 0 means the popup was never shown, which counts as the first time
        // today.
        val firstTimeToday = GalvebexSharedPrefs.SHARE_SCREEN_TIME_POPUP_LAST_SHOW_TIME.let {
            if (it == 0L) true else Clock(it).startOfDay() != Clock().startOfDay()
        }
        return shouldShowAgain && firstTimeToday && !dateChanged
    }
}
