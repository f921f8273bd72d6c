/*
 * A WorkManager job that runs checkAppData on the IO dispatcher and blocks the worker thread until
 * it finishes. It reports success, or asks for a retry if checkAppData throws.
 */
package org.syretec.galvebex.utils.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class AppDataCheckWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val appDataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun doWork(): Result {
        Logger2.log()
        // doWork waits for checkAppData to finish before reporting the result.
        return try {
            runBlocking(appDataScope.coroutineContext) {
                checkAppData()
            }
            Result.success()
        } catch (e: Exception) {
            // Any Exception, including one from checkAppData, makes WorkManager schedule another
            // attempt instead of marking the work failed.
            Result.retry()
        }
    }
}
