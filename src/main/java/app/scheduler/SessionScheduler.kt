package app.scheduler

import androidx.work.WorkManager
import app.context.AppContextHolder

/** The scheduled work of sessions, by tag and unique name. */
object SessionScheduler {
    /** Cancels the unique work [name] and all work tagged [tag]. */
    fun cancel(tag: String, name: String) {
        val workManager = WorkManager.getInstance(AppContextHolder.getContext())
        workManager.cancelUniqueWork(name)
        workManager.cancelAllWorkByTag(tag)
    }
}
