package org.syretec.galvebex.utils.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class PushDailyScreenTimeDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * SupervisorJob keeps one failed push from cancelling the scope's other coroutines.
     */
    private val pushScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun doWork(): Result {
        Logger2.log()
        // The push runs on the IO scope and is awaited, so the worker reports its outcome only
        // after it completes.
        return try {
            runBlocking(pushScope.coroutineContext) {
                pushDailyScreenTimeData()
            }
            // Return the result of the work
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
