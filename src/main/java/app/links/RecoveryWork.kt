package app.links

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.context.AppContextHolder
import org.syretec.galvebex.utils.workmanager.AppDataCheckWorker
import org.syretec.galvebex.utils.workmanager.PushDailyScreenTimeDataWorker
import java.util.concurrent.TimeUnit

/**
 * Enqueues the periodic usage check and the daily screen-time push (once each; work already
 * enqueued is kept), so that they run again after a restart or an update. The landing page's view
 * model calls it when it starts.
 */
fun AppUtils.enqueueRecoveryWork() {
    val workManager = WorkManager.getInstance(AppContextHolder.getContext())
    workManager.enqueueUniquePeriodicWork(
        "AppDataCheckWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(AppDataCheckWorker::class.java, 15, TimeUnit.MINUTES).build()
    )
    workManager.enqueueUniquePeriodicWork(
        "PushDailyScreenTimeDataWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(PushDailyScreenTimeDataWorker::class.java, 1, TimeUnit.DAYS).build()
    )
}
