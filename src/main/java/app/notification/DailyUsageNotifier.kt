/*
 * Checks the day's total app usage against the stored screen-time limit and posts a limit-reached
 * notification at most once. It then scans the stored list of scheduled sessions and posts a
 * reminder for each one starting within five minutes. Both checks record what they sent in shared
 * preferences, by adding a key to the sent list or removing the session entry, so a repeated call
 * does not notify twice. The companion object exposes a shared instance and the two notification
 * builders, which both go through NotificationHelper's default channel.
 */
package app.notification

import json.JsonUtils as JsonHelper
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.scheduleSession.data.ActiveSessionPair
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import app.resources.StringResources
import app.coroutines.AppUsageStats
import app.links.AppUtils.getString
import time.Clock

class DailyUsageNotifier {

    suspend fun checkDailyUsage() {
        try {
            val totalUsageMillis = AppUsageStats().getTotalUsageTime()
            val profileData =
                JsonHelper.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
            // 1L stands for no stored limit
            val currentDailyLimit = profileData?.user?.screentimeLimit ?: 1L


            // The percentage is computed even when no limit is stored, where dividing by 1 gives a
            // huge value; the 1L check below keeps that case from notifying. Example: 7,200,000 ms
            // used against a 3,600,000 ms limit gives 200%, which passes.
            val usagePercent = totalUsageMillis.toFloat() / currentDailyLimit * 100
            if (currentDailyLimit != 1L && usagePercent >= 100f && !GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST
                    .contains(
                        "daily_usage_100_percent_notification"
                    )
            ) {
                GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST.add("daily_usage_100_percent_notification")
                notifyDailyLimitReached()
            }

            // schedule session active response
            for (activeCurrentSessionItem in GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.toList()) {
                val currentActiveSession =
                    JsonHelper.fromJson(ActiveSessionPair::class.java, activeCurrentSessionItem)


                // milliseconds left until the session starts
                val next5min =
                    Clock(currentActiveSession?.time).difference(-1, Clock().millis).millis
                LoggerHolder.logger.log()
                // notify once the start is at most 5 minutes away
                if (currentActiveSession?.time != null && next5min > 0L && next5min <= 300000L) {
                    // The entry is removed before notifying so each session is reminded of only
                    // once. The loop runs over a copy made by toList(), so this removal mid-loop
                    // does not disturb the iteration.
                    GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.remove(
                        activeCurrentSessionItem
                    )

                    val sessionNameTemp = currentActiveSession.name
                    notifySessionStarting(sessionNameTemp)
                }

            }
        } catch (e: Throwable) {
            // Any failure, whether in parsing or in the usage query, is logged and ends the whole
            // check, so sessions later in the list are skipped for this call.
            LoggerHolder.logger.log()
        }
    }

    companion object {

        @JvmField
        val instance = DailyUsageNotifier()

        suspend fun checkDailyUsage() = instance.checkDailyUsage()

        /**
         * Both notifications pass "morning_notification" as the identifier, so they share one
         * notification id and one channel, and a later one replaces an earlier one still on
         * screen.
         */
        fun notifyDailyLimitReached() {
            NotificationHelper.showNotificationDefaultChannel(
                "morning_notification",
                mapOf(
                    "title" to getString(StringResources.dailY_limit_reached),
                    "description" to getString(StringResources.dailY_limit_reached_desc),
                )
            )
        }

        fun notifySessionStarting(name: String?) {
            NotificationHelper.showNotificationDefaultChannel(
                "morning_notification",
                mapOf(
                    "title" to getString(StringResources.are_you_ready_for) + " " + name,
                    "description" to getString(StringResources.your_session_is_starting_in_5_min)
                )
            )
        }

    }
}
