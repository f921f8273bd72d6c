/*
 * Runs one of several stats queries chosen by caseIndex inside a suspend call, and returns the
 * result as Any?, so each caller must know which type its case yields. Cases 0 to 2 hand off to
 * the view model's statsRepository. Case 3 and every other index read UsageStatsManager events
 * directly and return an Int count of SCREEN_INTERACTIVE events.
 */
package app.coroutines

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.compose.util.ComposeUtils
import app.context.AppContextHolder
import app.logging.Logger2
import time.Clock
import org.syretec.galvebex.features.stats.StatsPageViewModel

class StatsPageCountLambda(
    val model: StatsPageViewModel,
    val caseIndex: Int
) {
    /**
     * No state is kept between calls, and each call reads the clock again, so repeating the same
     * case can query a different window.
     */
    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> model.statsRepository.getWeeklyGraphData()
            1 -> model.statsRepository.loadAppUsageList(
                Clock().startOfDay().millis,
                Clock().millis
            )

            2 -> model.statsRepository.loadAppUsageList(
                Clock().startOfDay().minusDays(6).millis,
                Clock().millis
            )

            3 -> {
                val usageStatsManager =
                    AppContextHolder.getContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val events = usageStatsManager.queryEvents(
                    ComposeUtils.currentDate().millis,
                    Clock().millis
                )
                var count = 0
                // A new Event is allocated on each step because getNextEvent fills the object
                // passed to it. Only SCREEN_INTERACTIVE events add to the count, so an empty
                // window returns 0.
                while (events.hasNextEvent()) {
                    val event = UsageEvents.Event()
                    events.getNextEvent(event)
                    if (event.eventType == UsageEvents.Event.SCREEN_INTERACTIVE) {
                        count++
                    }
                }
                Logger2.logVerbose()
                count
            }
            else -> {
                val usageStatsManager =
                    AppContextHolder.getContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val today = System.currentTimeMillis()
                // This is a rolling window of 7*24*60*60*1000 = 604,800,000 ms before the current
                // system time, not aligned to any day start.
                val weekAgo = today - (7L * 24 * 60 * 60 * 1000) // 7 days ago
                val events = usageStatsManager.queryEvents(weekAgo, today)

                var count = 0
                while (events.hasNextEvent()) {
                    val event = UsageEvents.Event()
                    events.getNextEvent(event)
                    if (event.eventType == UsageEvents.Event.SCREEN_INTERACTIVE) {
                        count++
                    }
                }
                Logger2.logVerbose()
                count
            }
        }
    }
}
