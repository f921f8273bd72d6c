package org.syretec.galvebex.utils.appPermissionsUtils.services

import android.service.notification.StatusBarNotification
import app.animation.SuspendTask

/**
 * Follow-up of a removed notification: when it is one of this app's, the timer notification state
 * and the blocking notification (task 14 of SuspendTask) are brought back in line.
 */
object RunningAppTimerRepository {
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteLogIfOutdated(notification: StatusBarNotification?) {
        (SuspendTask(notification, null, 14) as suspend (Any?) -> Any?).invoke(null)
    }
}

fun getRunningAppTimerRepository(): RunningAppTimerRepository = RunningAppTimerRepository
