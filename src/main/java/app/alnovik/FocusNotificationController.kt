/*
 * Turns saved preferences and the static fields of BlockAppDetectService into the title and text
 * of the service's notification, and also implements several one-letter interface methods that
 * return fixed values or wrap MediaCodecList, MessageDigest and logging. refreshBlockingState
 * loads schedules, detox items, selected apps and browser packages into those static fields and
 * runs the once-a-day streak and reset work. When the service is running, it then calls
 * updateNotificationText. That method takes the first matching case of quick session, active
 * schedule, no detox and detox countdown, writes the shared state flows, and hands its texts to
 * finish, which may swap in a tip and posts on the main thread.
 */
package app.alnovik

import analytics.Analytics as AnalyticsLogger
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.browser.detect.BrowserDetector
import app.context.AppContextHolder
import app.detox2.isSupportedModel
import app.schedule.ScheduleSessionUtils
import app.usage.monitor.AppBlockUtils
import app.links.AppUtils
import app.detox2.AppDetoxUtils as AppDetoxManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import daily.DailyResetUtils
import dates.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.usage.monitor.AppBlockUtils as NotificationHelper
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.data.KnowledgeNotificationData
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import org.json.JSONObject
import app.focus.session.SessionPageUtils as QuickSessionUtils
import scheduling.ScheduleBlockingRepository
import streak.StreakUtils
import time.Clock
import timeutils.DurationUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.math.min
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The constructor id changes only o. The notification methods work on static fields and the
 * companion flag, so every instance reads and changes the same state.
 */
class FocusNotificationController(val id: Int) : r5.b_2, be.g_2, cd.i_2, kotlin.coroutines.f_2, na.r, sd.a, t9.a,
    Continuation<Any?, Any?>, vd.c_2, ya.r0_2 {

    /**
     * a, h and m do nothing, d returns null, i returns 0, n returns false and isReady returns
     * true, whatever the arguments.
     */
    override fun a() {}

    /**
     * b and k read the platform codec list directly, so valid indexes for b run from 0 to k() - 1;
     * other indexes go to MediaCodecList as they are.
     */
    override fun b(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    /**
     * Delegates to createDefaultSettings, so each call gets a fresh object whose expiry is an hour
     * after this call.
     */
    override fun c(timeSource: gj.a, settingsJson: JSONObject): be.d_2 = createDefaultSettings(timeSource)

    override fun d(): String? = null

    /**
     * Writes 4 into the buffer's field b and returns -4 on every call.
     */
    override fun e(formatHolder: po.d_2, buffer: z9.f_2, flags: Int): Int {
        buffer.b = 4
        return -4
    }

    override fun f(): Long = System.currentTimeMillis()

    /**
     * True only for the exact, case-sensitive pair "secure-playback" and "video/avc"; the result
     * depends on those two strings alone, while j below reports false for every feature.
     */
    override fun g(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        "secure-playback" == feature && "video/avc" == mimeType

    override fun h() {}

    override fun i(position: Long): Int = 0

    override fun isReady(): Boolean = true

    override fun j(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun k(): Int = MediaCodecList.getCodecCount()

    /**
     * Writes a debug line under the FirebaseCrashlytics tag only when that tag is loggable at
     * level 3; the bundle is not forwarded anywhere.
     */
    override fun l(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun m(timestamp: Long, message: String) {}

    override fun n(): Boolean = false

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun o(provider: Provider?): Any {
        return when (id) {
            4 -> if (provider == null) Cipher.getInstance("SHA-512") else Cipher.getInstance("SHA-512", provider)
            else -> if (provider == null) MessageDigest.getInstance("SHA-512")
            else MessageDigest.getInstance("SHA-512", provider)
        }
    }

    /**
     * Each call overwrites the static fields with what storage holds at that moment; knownPackages
     * is refreshed only while the unsupported-browser option is on and otherwise keeps its
     * previous list.
     */
    suspend fun refreshBlockingState() {

        if (GalvebexSharedPrefs.BLOCK_UNSUPPORTED_BROWSER_STATUS) {
            BlockAppDetectService.knownPackages = BrowserDetector.collectBrowserPackages()
        }
        BlockAppDetectService.isQuickSessionRunning = QuickSessionUtils.checkQuickSessionStatus(4)
        BlockAppDetectService.lastState = ScheduleBlockingRepository.loadLastState()
        // Keeps only the first element of each detox pair; updateNotificationText searches this
        // list for the detox to show.
        BlockAppDetectService.snapshotState = AppDetoxManager.loadAppDetoxItems().map { it.first }
        ScheduleSessionUtils.filterActiveSchedules(BlockAppDetectService.lastState).firstOrNull()
        val selectedApps = AppBlockUtils.loadSelected()
        // NotificationHelper is an import alias of AppBlockUtils, so the list is stored on the
        // same object that loaded it; pendingState gets just the package names of that selection.
        NotificationHelper.listHolder = selectedApps
        BlockAppDetectService.pendingState = selectedApps.map { it.packageName }
        AppDetoxManager.loadAppDetoxItems()

        val prefs = GalvebexSharedPrefs
        // First run on a new day (the calendar day: the same date of another year is a new day too)
        if (Clock(prefs.APP_ACTIVE_TRIGGERED_TODAY_TIME).dayIndex() != Clock().dayIndex()
            || prefs.APP_ACTIVE_TRIGGERED_TODAY_TIME == 0L
        ) {
            // The streak is skipped on the very first run, when the stored time is 0, and whenever
            // the system auto_time setting is off; a missing setting reads as 0 and counts as off.
            if (prefs.APP_ACTIVE_TRIGGERED_TODAY_TIME != 0L) {
                if (Settings.Global.getInt(AppContextHolder.getContext().contentResolver, "auto_time", 0) != 0) {
                    // launch returns at once, so the streak update and the daily reset below run
                    // on IO threads alongside the rest of this method, and the notification may be
                    // built before they finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        StreakUtils.updateStreak()
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                DailyResetUtils.resetDailyData()
            }
            // These writes happen synchronously. Storing the current time makes the day check fail
            // for the rest of the day, so this block and the active_today event run once per day.
            prefs.DAILY_NOTIFICATION_SENT_LIST.clear()
            prefs.APP_ACTIVE_TRIGGERED_TODAY_TIME = Clock().milliseconds
            AnalyticsLogger.logEvent("AlnoVikService", "BlockAppDetectService", "active_today")
        }

        // The daily work above still runs while the service is stopped; only the notification
        // update is skipped.
        if (!BlockAppDetectService.isServiceRunning) {
            return
        }
        updateNotificationText()
    }

    /** refreshBlockingState for a coroutine that passes itself as the continuation (StartForegroundTask). */
    fun initialize(continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { refreshBlockingState() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Only an instance of p4.d_2 passes; a null argument fails the is-check and gives false.
     */
    fun isSupportedSequence(sequence: CharSequence?): Boolean = sequence is p4.d_2

    /**
     * Relies on lastState and snapshotState as the latest refreshBlockingState left them. Each
     * path ends in exactly one finish call, and the checks run in priority order.
     */
    suspend fun updateNotificationText() {

        // On every hour other than the configured one, resetKnowledgeState runs before any text is
        // chosen.
        if (Clock().hourOfDay() != GalvebexSharedPrefs.SHOW_HOURS_FOR_KNOWLEDGE_NOTIFICATION) {
            NotificationHelper.resetKnowledgeState()
        }

        var mainText = ""
        var subText = ""

        // Check current schedule
        BlockAppDetectService.currentSchedule = BlockAppDetectService.lastState.firstOrNull { schedule ->
            android.support.v4.media.session.a.P(schedule)
        }

        // Check current app detox
        BlockAppDetectService.currentAppDetox = BlockAppDetectService.snapshotState.firstOrNull {
            // The first item in snapshotState order that passes isSupportedModel and has a nonzero
            // blockingEndTime wins; later matches are ignored.
            it.isSupportedModel && it.blockingEndTime != 0L
        }

        // Quick session running?
        if (GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING) {

            // The check above reads the preference, not the isQuickSessionRunning field. The
            // subtitle counts up: a start 25 minutes ago shows 25 minutes, not the time left.
            val duration = if (GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION == DurationUtils.toMillis(8760, 0)) {
                Clock().milliseconds - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
            } else {
                Clock().milliseconds - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
            }
            val duration2 = AppDetoxManager.formatDuration(duration)
            mainText = AppUtils.getLocalizedContext().getString(R.string.your_focus_session_is_on) + " ⌛"
            subText = AppUtils.getLocalizedContext().resources.getString(R.string.focusing_for) + ": " + duration2
            // Returning here puts a quick session ahead of any schedule or detox and leaves
            // usageMillisState and usageFromSchedule untouched.
            finish(mainText = mainText, subText = subText)
            return
        }

        // Schedule active?
        if (BlockAppDetectService.currentSchedule != null) {
            val endTime = BlockAppDetectService.currentSchedule?.toTime ?: 0L
            val startTime = BlockAppDetectService.currentSchedule?.fromTime ?: 0L
            val daysOfWeek = (BlockAppDetectService.currentSchedule?.daysOfWeek ?: 0L)
            // Holds end minus start; a negative value means toTime lies before fromTime, so the
            // window runs past midnight, for example from late evening to early morning.
            val remainingTime = (endTime - startTime)


            val currentMillis = Clock().milliseconds
            // Reads daysOfWeek digit by digit in decimal, so 135 gives [1, 3, 5] and 0 gives [0];
            // a non-digit such as a minus sign becomes 8.
            val daysMaskInt = daysOfWeek.toString().map {
                it.toString().toIntOrNull() ?: 8 }
            // For a window within one day this is false. Otherwise the weekday is
            // extractDayOfWeek() minus 1, with 0 turned into 7 (1 gives 7, 4 gives 3), looked up
            // in the digit list.
            val todayMask = if (remainingTime < 0) (Clock().extractDayOfWeek() - 1).let { day ->
                    if (day == 0) 7 else day // 0 → 7
                }  in daysMaskInt else false

            val startMillis = DateUtils.startOfToday().milliseconds
            val endMillis = DateUtils.startOfToday().setTimeOfDay(endTime.toInt()).milliseconds

            // True only for a past-midnight window while the clock is between today's midnight and
            // today's end time on a listed day.
            val isWithinTimeRange = currentMillis in startMillis..endMillis && todayMask

            // A past-midnight window ends on tomorrow's date, reached through addDuration from the
            // start of the next day; any other window ends at today's end time.
            val targetEndMillis = if (remainingTime < 0) {
                Clock().plusDay(1).startOfDay().addDuration(1, endTime).milliseconds
            } else {
                Clock().startOfDay().setTimeOfDay(endTime.toInt()).milliseconds
            }

            // Example: for a window passing midnight and ending at 06:00, a check at 02:00 on a
            // listed day gives 4 hours, and a check at 23:00 counts to the next day's end. For a
            // one-day window, once today's end time has passed the difference is negative.
            val remainingTimeMillis = if (isWithinTimeRange) {
                endMillis - Clock().milliseconds
            } else {
                targetEndMillis - Clock().milliseconds
            }
            // usageMillisState outlives this call. A later call that falls into the detox branch
            // discards this value before its threshold check.
            BlockAppDetectService.usageMillisState.value = remainingTimeMillis
            // Marks the shared countdown as written by a schedule; the detox branch uses this flag
            // to tell it apart from its own value.
            usageFromSchedule = true

            val sessionTitle = AppUtils.getLocalizedContext().resources.getString(R.string.your_session_is_on)
            // Only a null name falls back to app_name; a name that trims to empty stays empty, and
            // every '#' in the title is replaced by it.
            val scheduleName = BlockAppDetectService.currentSchedule?.scheduleName?.trim()?.toString()
                ?: AppUtils.getLocalizedContext().getString(R.string.app_name)
            mainText = sessionTitle.replace("#", scheduleName) + " ⌛"


            subText =
                AppUtils.getLocalizedContext().resources.getString(R.string.time_remaining) + ": " +
                        AppDetoxManager.formatDuration(BlockAppDetectService.usageMillisState.value)

            finish(
                mainText = mainText,
                subText = subText,
            )

            return
        }

        // No active schedule / detox → default message
        if (BlockAppDetectService.currentAppDetox == null) {


            // This is the default text; finish recognises the main string by its value and may
            // show a knowledge tip instead.
            mainText = AppUtils.getLocalizedContext().getString(R.string.galvebex_can_help_you_focus)
            subText = AppUtils.getLocalizedContext().getString(R.string.start_session_and_gain_two_hours)

            finish(
                mainText = mainText,
                subText = subText
            )
            return
        }

        // Cannot be null here, since the null case returned above.
        val currentAppDetox = BlockAppDetectService.currentAppDetox!!
        if (usageFromSchedule) {
            BlockAppDetectService.usageMillisState.value = 0L
            usageFromSchedule = false
        }

        // A limit removed today (the same calendar day, as the limit's card compares it) shows the
        // default text.
        BlockAppDetectService.isBlockingState.value = if (currentAppDetox.removeLimitForTodayTime != 0L) {
            // Compares day indexes only: a removal at 23:59 yesterday gives false, while any time
            // today gives true.
            Clock(currentAppDetox.removeLimitForTodayTime).dayIndex() == Clock().dayIndex()
        } else {false}

        // A countdown of 1 s or more from an earlier call is refreshed without checking used time
        // again. The result is the time left to blockingEndTime, capped at the last millisecond of
        // today; for example, an end 3 h away with midnight 1 h away gives 1 h minus 1 ms.
        if (BlockAppDetectService.usageMillisState.value >=  1000L) {
            currentAppDetox.blockingEndTime
            bp.a.b()
            BlockAppDetectService.usageMillisState.value = min(
                currentAppDetox.blockingEndTime - Clock().milliseconds,
                Clock().plusDay(1).startOfDay().minusMillis(1).milliseconds - Clock().milliseconds
            )

        } else {
            // Otherwise a countdown starts only when used time exceeds blockTiming and
            // blockingEndTime is set and not yet past. It is capped the same way, and every other
            // case gives 0.
            val usedTime = AppDetoxManager.getUsedTime(currentAppDetox)
            BlockAppDetectService.usageMillisState.value = if (usedTime > currentAppDetox.blockTiming
                && currentAppDetox.blockingEndTime != 0L
                && currentAppDetox.blockingEndTime >= Clock().milliseconds
            ) {
                min(
                    currentAppDetox.blockingEndTime - Clock().milliseconds,
                    Clock().plusDay(1).startOfDay().minusMillis(1).milliseconds - Clock().milliseconds
                )
            } else {
                0L
            }
        }

        BlockAppDetectService.usedMillisState.value =
            AppDetoxManager.getTotalUsedTime(BlockAppDetectService.currentAppDetox!!)

        // Add the usage of the app in the foreground when it belongs to this detox
        val isCurrentAppSelected = BlockAppDetectService.currentAppDetox?.selectedApps?.let {
            // selectedApps is a CSV of packages; a null value leaves the result null, which the
            // check below treats as not selected.
            NotificationHelper.csvContainsPackage(it, BlockAppDetectService.currentAppUsage.first)
        }
        if (isCurrentAppSelected == true) {
            // Adds the foreground app's usage, the first value of currentAppUsage's second pair,
            // to the total just read.
            BlockAppDetectService.usedMillisState.value =
                BlockAppDetectService.currentAppUsage.second.first + BlockAppDetectService.usedMillisState.value
        }

        // A limit removed today wins and shows the default, a countdown above 1000 ms shows the
        // detox title, and anything else shows the default; subText follows the same order, so the
        // two always match.
        mainText = if (BlockAppDetectService.isBlockingState.value) {
            AppUtils.getLocalizedContext().getString(R.string.galvebex_can_help_you_focus)
        } else if (BlockAppDetectService.usageMillisState.value > 1000L) {
            val sessionTitle = AppUtils.getLocalizedContext().resources.getString(R.string.your_session_is_on)
            val appDetoxName = BlockAppDetectService.currentAppDetox?.appDetoxName?.trim()?.toString()
                ?: AppUtils.getLocalizedContext().getString(R.string.app_name)
            sessionTitle.replace("#", appDetoxName) + " ⌛"
        } else {
            AppUtils.getLocalizedContext().getString(R.string.galvebex_can_help_you_focus)
        }

        subText = if (BlockAppDetectService.isBlockingState.value) {
            AppUtils.getLocalizedContext().getString(R.string.start_session_and_gain_two_hours)
        } else if (BlockAppDetectService.usageMillisState.value > 1000L) {
            AppUtils.getLocalizedContext().resources.getString(R.string.time_remaining) + ": " +
                    AppDetoxManager.formatDuration(BlockAppDetectService.usageMillisState.value)
        } else {
            AppUtils.getLocalizedContext().getString(R.string.start_session_and_gain_two_hours)
        }

        finish(mainText = mainText, subText = subText)
    }

    // Helper to build & show notification consistently
    private suspend fun finish(
        mainText: String,
        subText: String
    ) {
        // Title and message stay as passed unless the main text equals the default string of the
        // current localized context.
        var title = mainText
        var message = subText

        // Matching is by string value in the current locale, so any text equal to the default
        // qualifies for a tip.
        if (mainText == AppUtils.getLocalizedContext().getString(R.string.galvebex_can_help_you_focus)) {
            if (NotificationHelper.knowledgeNotification == null) {
                // The tip list is built only while knowledgeNotification is null; once set, the
                // same tip is reused on later calls until something clears it. The index is the
                // stored value modulo 40, so 85 picks the sixth tip; a negative value keeps its
                // sign under %, getOrNull returns null, and the default text stays.
                NotificationHelper.knowledgeNotification = listOf(
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_1),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_1)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_2),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_2)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_3),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_3)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_4),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_4)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_5),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_5)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_6),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_6)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_7),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_7)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_8),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_8)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_9),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_9)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_10),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_10)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_11),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_11)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_12),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_12)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_13),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_13)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_14),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_14)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_15),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_15)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_16),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_16)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_17),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_17)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_18),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_18)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_19),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_19)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_20),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_20)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_21),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_21)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_22),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_22)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_23),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_23)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_24),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_24)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_25),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_25)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_26),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_26)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_27),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_27)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_28),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_28)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_29),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_29)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_30),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_30)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_31),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_31)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_32),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_32)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_33),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_33)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_34),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_34)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_35),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_35)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_36),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_36)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_37),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_37)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_38),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_38)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_39),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_39)
                    ),
                    KnowledgeNotificationData(
                        title = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_title_40),
                        message = AppUtils.getLocalizedContext().getString(R.string.galvebex_service_knowledge_notification_message_40)
                    )).getOrNull((GalvebexSharedPrefs.SELECTED_INDEX_FOR_KNOWLEDGE_NOTIFICATION % 40L).toInt())
            }

            // Knowledge notification replaces the default text
            val knowledgeNotification = NotificationHelper.knowledgeNotification
            // A tip with a null title or message falls back to "Galvebex" for that field only.
            if (knowledgeNotification != null) {
                title = knowledgeNotification.title ?: "Galvebex"
                message = NotificationHelper.knowledgeNotification?.message ?: "Galvebex"
            }
        }

        // Only the notification update switches to the main thread; the text is built on the
        // caller's dispatcher, and finish suspends until updateNotification returns.
        withContext(Dispatchers.Main) {
            BlockAppDetectService.updateNotification(title, message)
        }
    }

    /**
     * Gives null for every task, whatever its outcome.
     */
    override fun then(task: Task<Any?>): Any? = null

    companion object {

        /**
         * Set by the schedule branch and cleared by the detox branch once it zeroes the countdown;
         * being a companion field, it is one value for all instances.
         */
        private var usageFromSchedule = false

        /**
         * Returns a new object on each call, with an expiry taken from the wall clock at call
         * time.
         */
        @JvmStatic
        fun createDefaultSettings(timeSource: gj.a): be.d_2 {
            val config = be.c_2(8)
            val flags = be.b_2(true, false, false)
            // Expires one hour from now
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return be.d_2(expiresAtMillis, config, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun of(value: Long): z1.n_2 = z1.n_2(value, 5)

        /** The tint of the packed colour [days] (of), as the premium shine's updater names it. */
        @JvmStatic
        fun createTimeWindow(days: Long): z1.n_2 = of(days)
    }
}
