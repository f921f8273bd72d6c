package daily

import app.screentime.ScreenTimeSuspendTask

/** What the block service renews on the first run of a new day. */
object DailyResetUtils {
    /**
     * Rebuilds today's list of schedules for the daily schedule notification (ScreenTimeSuspendTask
     * task 5, which nothing else starts).
     */
    suspend fun resetDailyData() {
        ScreenTimeSuspendTask(5).run()
    }
}
