package streak

import app.screentime.ScreenTimeSuspendTask

/** The daily streak, as the block service advances it on a new day. */
object StreakUtils {
    /** Sends the streak update (ScreenTimeSuspendTask's streak task, its else branch). */
    suspend fun updateStreak() {
        ScreenTimeSuspendTask(null).run()
    }
}
