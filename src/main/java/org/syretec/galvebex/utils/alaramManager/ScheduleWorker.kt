/*
 * Runs as a WorkManager job that may post a purchase reminder. When the request carries the
 * "premium" tag and the PREMIUM_SUB_STATUS flag is false, it logs an analytics event and then
 * shows a default-channel notification about an expiring discount; any other run does nothing.
 */
package org.syretec.galvebex.utils.alaramManager

import org.syretec.galvebex.R

import app.notification.NotificationHelper

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import analytics.Analytics as EventLogger

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

class ScheduleWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Keeps the constructor's parameters so doWork can read the request's tags.
     */
    val workerParameters: WorkerParameters = workerParams

    override fun doWork(): Result {

        if (workerParameters.tags.contains("premium")) {
            if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {

                // The event is recorded only when a reminder is about to be shown.
                EventLogger.logEvent(
                    "Notification",
                    "ScheduleAlarm",
                    "notification_triggered"
                )

                // If user doesn't purchase show notification to remind
                NotificationHelper.showNotificationDefaultChannel(
                    "show_request_to_purchase_premium_action",
                    mapOf(
                        "title" to "${applicationContext.resources.getString(R.string.offer_is_expiring)} ${GalvebexSharedPrefs.PREMIUM_ANNUAL_OFF_TIME} ${applicationContext.resources.getString(R.string.off_text)}!",
                        "description" to applicationContext.resources.getString(R.string.discount_offer_is_valid_for_only_two_minute)
                    )
                )
            }
        }
        // Every path returns success, so WorkManager treats the run as finished and schedules no
        // retry.
        return Result.success()
    }
}
