/*
 * Builds an ordered list of ten notification payloads from today's usage stats, the stored trial
 * expiry and string resources, and on each scheduled run decides which of them to post.
 * runScheduledNotifications checks each condition against DAILY_NOTIFICATION_SENT_LIST; for each
 * entry it picks, it logs a "_show" event, records the action string and calls a wrapper that
 * rebuilds the list and posts one index through sendNotification. The action string is the shared
 * key: it removes duplicates through the sent list, names analytics events and identifies
 * cancellations through its hashCode. Entries at indices 2, 5, 6 and 8 are built, but no method
 * here posts them.
 */
package app.notify

import analytics.Analytics
import analytics.logEvent
import app.links.AppUtils
import app.links.formatDurationShort
import app.links.formatDurationWithPattern
import app.links.formatDurationWithPatternAlt
import app.notification.NotificationChannelStrings
import app.notification.NotificationHelper
import app.resources.StringResources
import app.ui.components2.isSameDay
import app.ui.components2.isSignedInWithin
import app.usage.monitor.UsageStatsRepository
import app.context.AppContextHolder
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs.PREMIUM_SUB_STATUS
import org.syretec.galvebex.features.dailyNotification.data.DailyNotificationPrepareData
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import mo.b_2 as DateTime

/**
 * Keeps no fields; what has already been sent is remembered only in DAILY_NOTIFICATION_SENT_LIST,
 * so repeated runs avoid duplicates only through that list.
 */
object DailyNotificationScheduler {
    /**
     * Rebuilds all ten payloads on every call, reading usage stats, the profile JSON and resources
     * each time, and callers index into the result. Because randomName is drawn anew on each call,
     * titles and messages at indices 5 and 8 can differ between two builds while their action
     * strings stay the same.
     */
    suspend fun buildNotifications(): List<DailyNotificationPrepareData> {
        val usageRepository = UsageStatsRepository.instance

        val bestOptions = listOf(
            "Emma",
            "Liam",
            "Olivia",
            "Noah",
            "Ava",
            "William",
            "Isabella",
            "James",
            "Sophia",
            "Ethan",
            "Mia",
            "Alexander",
            "Charlotte",
            "Michael",
            "Amelia",
            "Daniel",
            "Emily",
            "Matthew",
            "Abigail",
            "Jacob"
        )
        val randomName = bestOptions.random()

        // Today's foreground total feeds the index 3 message text and also chooses which of its
        // two variants is built. 5L * (60 * 60 * 1000) is 18,000,000 ms, so a total of 17,999,999
        // ms picks the _1 variant and 18,000,000 ms picks _2.
        val todayTotalForegroundMillis = UsageStatsRepository.getTodayTotalForegroundMillis()
        // The trimmed result replaces "123" in whichever index 3 message is built.
        val currentProgress =
            formatDurationWithPatternAlt(110, todayTotalForegroundMillis).trim().toString()

        // A missing profile, user or expiry falls back to the current time, so the calculations
        // below never receive null.
        val freeTrialExpiry =
            AppUtils.fromJson<UserProfileData>(GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.freeTrialExpiry
                ?: DateTime().millis
        // The remaining time is the millis of s(-1, now) applied to a clock built at the expiry.
        // Only its sign and the formatter below read it.
        val timeRemainInCurrentTrial =
            DateTime(freeTrialExpiry).s(-1, DateTime().millis).millis
        // A value of zero or less skips the formatter, and the index 7 message gets the fixed
        // zeroed string instead.
        val trialTimeRemain = if (timeRemainInCurrentTrial <= 0) {
            "00D : 00h"
        } else {
            // After formatting, each single space becomes " : " and the text is uppercased, so a
            // result such as "2d 5h" would become "2D : 5H".
            formatDurationWithPattern(timeRemainInCurrentTrial, 1100, true).trim()
                .toString().replace(" ", " : ").uppercase()
        }

        // Produces "<time> on <label>, <time> on <label>" from the first two entries of
        // getFilteredUsageSince(). Both parts are always appended, so a missing entry contributes
        // formatDurationShort(0) and whatever getAppLabel returns for an empty package name.
        val mostUsedApplicationString = buildString {
            val filteredUsageSince = usageRepository.getFilteredUsageSince()
            val firstApp = filteredUsageSince.firstOrNull()
            val firstAppTime = formatDurationShort(firstApp?.timeInForeground ?: 0)
            val firstAppPackageName = firstApp?.packageName ?: ""
            val firstAppName = AppUtils.getAppLabel(AppContextHolder.getContext(), firstAppPackageName)
            val secondApp = filteredUsageSince.getOrNull(1)
            val secondAppTime = formatDurationShort(secondApp?.timeInForeground ?: 0)
            val secondAppPackageName = secondApp?.packageName ?: ""
            val secondAppName = AppUtils.getAppLabel(AppContextHolder.getContext(), secondAppPackageName)
            append("$firstAppTime on $firstAppName")
            append(", $secondAppTime on $secondAppName")
        }

        // Unlike the string above, this uses getFilteredUsageList() and only its first entry. An
        // empty list gives 0L and an empty package name, and both still go into the index 1 texts.
        val onlyFilteredUsageList = usageRepository.getFilteredUsageList()
        val highestApp = onlyFilteredUsageList.firstOrNull()
        val highestAppTime = highestApp?.timeInForeground ?: 0L
        val highestAppPackageName = highestApp?.packageName ?: ""
        val highestAppName = AppUtils.getAppLabel(AppContextHolder.getContext(), highestAppPackageName)

        // The position of each entry in this list is the index that the send wrappers and
        // runScheduledNotifications use, so inserting or reordering entries changes what each of
        // them posts. Placeholders are literal substrings: "123" is replaced through
        // getResourceString, and at index 1 "987" is then replaced with the top app's short
        // duration.
        return listOf(
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.app_install_notification_title_1),
                message = getResourceString(StringResources.app_install_notification_message_1),
                action = "app_install_notification_first"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(
                    stringResId = StringResources.app_install_notification_title_2,
                    onlyReplace = "123",
                    with = highestAppName
                ),
                message = getResourceString(
                    stringResId = StringResources.app_install_notification_message_2,
                    onlyReplace = "123",
                    with = highestAppName
                ).replace("987", formatDurationShort(highestAppTime)),
                action = "app_install_notification_second"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.app_install_notification_title_3),
                message = getResourceString(StringResources.app_install_notification_message_3),
                action = "app_install_notification_third"
            ),
            if (todayTotalForegroundMillis < 5L * (60 * 60 * 1000)) DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_9am_1),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_9am_1,
                    onlyReplace = "123",
                    with = currentProgress
                ),
                action = "time_base_notification_9am_first_1"
            ) else DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_9am_2),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_9am_2,
                    onlyReplace = "123",
                    with = currentProgress
                ),
                action = "time_base_notification_9am_first_2"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_11am_1),
                message = getResourceString(StringResources.time_base_notification_message_11am_1),
                action = "time_base_notification_11am_first_1"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(
                    stringResId = StringResources.time_base_notification_title_1pm_1,
                    onlyReplace = "123",
                    with = randomName
                ),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_1pm_1,
                    onlyReplace = "123",
                    with = randomName
                ),
                action = "time_base_notification_1pm_first_1"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_3pm_1),
                message = getResourceString(StringResources.time_base_notification_message_3pm_1),
                action = "time_base_notification_3pm_first_1"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_5pm_1),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_5pm_1,
                    onlyReplace = "123",
                    with = trialTimeRemain
                ),
                action = "time_base_notification_5pm_first_1"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(
                    stringResId = StringResources.time_base_notification_title_7pm_1,
                    onlyReplace = "123",
                    with = randomName
                ),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_7pm_1,
                    onlyReplace = "123",
                    with = randomName
                ),
                action = "time_base_notification_7pm_first_1"
            ),
            DailyNotificationPrepareData(
                title = getResourceString(StringResources.time_base_notification_title_9pm_1),
                message = getResourceString(
                    stringResId = StringResources.time_base_notification_message_9pm_1,
                    onlyReplace = "123",
                    with = mostUsedApplicationString
                ),
                action = "time_base_notification_9pm_first_1"
            )
        )
    }

    /**
     * Posts one payload on the promo channel, mapping title to "title" and message to
     * "description". The action string becomes the notification's action identifier.
     */
    fun sendNotification(data: DailyNotificationPrepareData) {
        NotificationHelper.showNotification(
            data = mapOf("title" to data.title, "description" to data.message),
            actionIdentifier = data.action,
            notiChannelName = NotificationChannelStrings.promoChannelName,
            notiChannelDescription = NotificationChannelStrings.promoChannelDescription
        )
    }

    /**
     * Each wrapper rebuilds the whole list to take one entry, so the content reflects usage and
     * trial data at the moment of sending, not when the condition was checked.
     */
    suspend fun sendFirstNotification() {
        this.sendNotification(buildNotifications()[0]) // Warning: if you change this then change in check daily notification function also
    }

    suspend fun sendSecondNotification() {
        this.sendNotification(buildNotifications()[1])  // Warning: if you change this then change in check daily notification function also
    }

    /**
     * Index 3 has two possible action strings depending on today's usage, so this posts whichever
     * variant the rebuild here selects.
     */
    suspend fun sendFourthNotification() {
        this.sendNotification(buildNotifications()[3]) // Warning: if you change this then change in check daily notification function also
    }

    suspend fun sendFifthNotification() {
        this.sendNotification(buildNotifications()[4]) // Warning: if you change this then change in check daily notification function also
    }

    suspend fun sendEighthNotification() {
        this.sendNotification(buildNotifications()[7]) // Warning: if you change this then change in check daily notification function also
    }

    suspend fun sendTenthNotification() {
        this.sendNotification(buildNotifications()[9]) // Warning: if you change this then change in check daily notification function also
    }

    /**
     * Finds the action by rebuilding the list and comparing each action's String.hashCode() with
     * hashAction. Only actions in the current build can match, and for index 3 that is the variant
     * selected now.
     */
    suspend fun cancelNotificationByActionHash(hashAction: Int) {
        val analyticKey =
            buildNotifications().find { it.action.hashCode() == hashAction }?.action?.lowercase()
                ?: ""
        // Logs even when nothing matched, in which case the key is empty.
        LoggerHolder.logger.log("==>>$analyticKey")
        // The lowercase "<action>_cancel" event is logged only when a match was found.
        if (analyticKey.isNotEmpty()) Analytics.logEvent(
            category = "Notification",
            fileName = "MyNotificationActionService",
            action = analyticKey + "_cancel"
        )
    }

    /**
     * Each block checks its condition and the sent list, then logs "<action>_show", adds the
     * action to the list and posts it, in that order. The blocks after the first pair are separate
     * ifs, so one run can post several entries when their conditions hold at the same time.
     */
    suspend fun runScheduledNotifications() {
        // Indices 0 and 1 share one if/else-if under isSameDay(), so one run posts at most one of
        // them. Index 0 is tried first with isSignedInWithin(3), and index 1 with
        // isSignedInWithin(10) only when the first branch was not taken.
        if (isSameDay()) {
            // first notification
            if (isSignedInWithin(3) && !DAILY_NOTIFICATION_SENT_LIST.contains(
                    element = buildNotifications()[0].action
                )
            ) {
                val analyticKey = buildNotifications()[0].action.lowercase()
                Analytics.logEvent(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "${analyticKey}_show"
                )
                // The action is recorded and the show event logged even when PREMIUM_SUB_STATUS is
                // true and nothing is posted, so this branch stays skipped while the list holds
                // that action.
                DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[0].action)
                if (!PREMIUM_SUB_STATUS) {
                    sendFirstNotification()
                }
            } else if (isSignedInWithin(10) && !DAILY_NOTIFICATION_SENT_LIST.contains(
                    element = buildNotifications()[1].action
                )
            ) {
                // second notification
                val analyticKey = buildNotifications()[1].action.lowercase()
                Analytics.logEvent(
                    category = "Notification",
                    fileName = "MyNotificationActionService",
                    action = "${analyticKey}_show"
                )
                DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[1].action)
                // Unlike index 0, index 1 is posted without checking PREMIUM_SUB_STATUS.
                sendSecondNotification()
            }
        }
        // eighth notification at 5pm, only within the free trial window
        val freeTrialExpiry =
            AppUtils.fromJson<UserProfileData>(GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.freeTrialExpiry
                ?: DateTime().millis
        // Same fallback as in buildNotifications: with no stored expiry, the clock is built at the
        // current time.
        val freeTrialClock = DateTime(freeTrialExpiry)
        // l(3) and o(3) of the expiry clock are the bounds. The current time must be after the
        // first and before the second.
        val freeTrialStartDate = freeTrialClock.l(3)
        val freeTrialEndDate = freeTrialClock.o(3)
        // Besides the window, this needs i() == 17 and j() in 0..3, both ends included. Each check
        // creates a new DateTime(), so the values come from separate readings.
        if (DateTime()
                .isAfter(freeTrialStartDate) && DateTime()
                .isBefore(freeTrialEndDate) && DateTime().i() == 17 && DateTime()
                .j() in 0..3 && !DAILY_NOTIFICATION_SENT_LIST.contains(
                element = buildNotifications()[7].action
            )
        ) {
            val analyticKey = buildNotifications()[7].action.lowercase()
            Analytics.logEvent(
                category = "Notification",
                fileName = "MyNotificationActionService",
                action = "${analyticKey}_show"
            )
            DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[7].action)
            sendEighthNotification()
        }
        // tenth notification at 9pm
        if (DateTime().i() == 21 && DateTime().j() in 0..3 && !DAILY_NOTIFICATION_SENT_LIST.contains(
                element = buildNotifications()[9].action
            )
        ) {
            // Same show, record and post order, gated on i() == 21 and j() in 0..3.
            val analyticKey = buildNotifications()[9].action.lowercase()
            Analytics.logEvent(
                category = "Notification",
                fileName = "MyNotificationActionService",
                action = "${analyticKey}_show"
            )
            DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[9].action)
            sendTenthNotification()
        }
        // fourth notification at 9am
        if (DateTime().i() == 9 && DateTime().j() in 0..3 && !DAILY_NOTIFICATION_SENT_LIST.contains(
                element = buildNotifications()[3].action
            )
        ) {
            // For index 3, the key that is checked, logged and recorded is whichever of the two
            // action variants the current usage total selects.
            val analyticKey = buildNotifications()[3].action.lowercase()
            Analytics.logEvent(
                category = "Notification",
                fileName = "MyNotificationActionService",
                action = "${analyticKey}_show"
            )
            DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[3].action)
            sendFourthNotification()
        }
        // fifth notification at 11am
        if (DateTime().i() == 11 && DateTime().j() in 0..3 && !DAILY_NOTIFICATION_SENT_LIST.contains(
                element = buildNotifications()[4].action
            )
        ) {
            // Index 4 follows the same order with i() == 11.
            val analyticKey = buildNotifications()[4].action.lowercase()
            Analytics.logEvent(
                category = "Notification",
                fileName = "MyNotificationActionService",
                action = "${analyticKey}_show"
            )
            DAILY_NOTIFICATION_SENT_LIST.add(buildNotifications()[4].action)
            sendFifthNotification()
        }
    }
}
