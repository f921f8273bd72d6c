/*
 * Runs one background job per instance: the constructor fixes taskIndex, and invoke (or run, which
 * passes null) switches on it to sync top apps, refresh blocking state, rebuild today's schedule
 * notification list, extend the free trial for new invites, open the store page or update streak
 * data. Most branches hand off to singletons and keep no state in the instance. The only instance
 * data are taskIndex and the captured count, which kinds 17 and 21 read. Shared state lives in
 * GalvebexSharedPrefs, which kinds 2, 5, 17 and 21 and the else branch read or write. Every kind
 * returns Unit except 4, which returns a Boolean.
 */
package app.screentime

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.Analytics
import app.block.emergency.BlockWindowOverlay
import app.compose.util.ComposeUtils
import app.context.AppContextHolder
import app.flow.TopAppsSync
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.UserSyncRepository
import app.focus.session.SessionPageUtils
import app.links.AppUtils
import logging.LoggerHolder
import app.notification.DailyUsageNotifier
import app.notify.DailyNotificationScheduler
import app.screentime2.ScreenTimeSharer
import services.ServiceRegistry
import time.Clock
import time.TimeZoneHelper
import app.ui.components2.getCurrentUser as currentUser
import scheduling.ScheduleBlockingRepository as ScheduleSource
import duration.DurationParser
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.SocialChallengeRewardParam
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.pushScreenTimeDaily.activity.PushScreenTimeDataDailyTriggerActivity
import org.syretec.galvebex.features.scheduleSession.data.ActiveSessionPair
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/**
 * Runs one of several background coroutine jobs, selected by [taskIndex].
 */
class ScreenTimeSuspendTask(
    private val taskIndex: Int,
    private val INVITED_USERS_JOIN_COUNT: Int = 0
) : suspend (Any?) -> Any? {
    /** The push of the top apps (task 0), as PushScreenTimeDataDailyTriggerActivity runs it. */
    constructor() : this(0)

    /** The streak update of the else branch, for callers that name no task. */
    constructor(completion: Continuation<Any?>?) : this(22)

    /** The coroutine-lambda form (arity, completion, task) that launch sites build. */
    constructor(arity: Int, completion: Continuation<Any?>?, taskIndex: Int) : this(taskIndex)

    /** The coroutine-lambda form with a captured count (kind 21 reads it as the invited users' count). */
    constructor(count: Int, completion: Continuation<Any?>?, taskIndex: Int, flag: Boolean) : this(taskIndex, count)

    suspend fun run(): Any? = invoke(null)

    /**
     * The class implements suspend (Any?) -> Any? so an instance can be launched as a coroutine
     * body. Only kind 4 uses value, and it casts it to Number, so a null or non-numeric value
     * there throws.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (taskIndex) {
            0 -> TopAppsSync.syncTopApps()
            1 -> BlockAppDetectService.refreshBlockingState()
            // A failed popup call is logged with its message and swallowed, so the task still ends
            // with Unit.
            2 -> try {
                ApiHolder.api.postSocialClientPopup(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    SocialChallengeRewardParam()
                )
            } catch (e: Exception) {
                LoggerHolder.logger.log(e.message)
            }

            3 -> BlockAppDetectService.refreshBlockingState()
            // Returns whether the number is positive: 3 gives true, while 0 or -2 give false. A
            // value of 2.9 is truncated to 2, which is still true.
            4 -> return (value as Number).toInt() > 0
            5 -> {
                // The list is cleared first so each run rebuilds it from scratch; without this,
                // entries from earlier days would pile up.
                GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.clear()
                val scheduleList = ScheduleSource.getSchedules()
                scheduleList.forEach {
                    val title = it.scheduleName ?: ""
                    val time = ComposeUtils.createDefaultBuilder()
                        .convertFromTime(it.fromTime.toInt()).millis
                    // Each decimal digit of daysOfWeek is one day, so 135 becomes [1, 3, 5]. Any
                    // non-digit character makes toInt throw.
                    val days = it.daysOfWeek.toString().map { it.toString().toInt() }
                    val currentDay = Clock().currentDay

                    // Only schedules active on today's day number are added, each as a JSON pair
                    // of its title and its start time in millis.
                    if (days.contains(currentDay)) {
                        GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.add(
                            AppUtils.toJson(
                                ActiveSessionPair(
                                    title, time
                                )
                            )
                        )
                    }
                }
            }

            6 -> BlockAppDetectService.refreshBlockingState()
            7 -> BlockAppDetectService.refreshBlockingState()
            8 -> BlockAppDetectService.refreshBlockingState()
            9 -> BlockAppDetectService.refreshBlockingState()
            10 -> {
                BlockAppDetectService.updateNotificationText()
            }

            11 -> {
                DailyUsageNotifier.checkDailyUsage()
                DailyNotificationScheduler.runScheduledNotifications()
            }

            12 -> {
                BlockAppDetectService.refreshBlockingState()
                SessionPageUtils.updateSessionStatusFlags()
            }

            13 -> {
                val activityManager =
                    ServiceRegistry.getSystemService("activity") as ActivityManager
                val appTaskList =
                    activityManager.appTasks
                // If this app has any tasks, the sync runs here directly. Otherwise the trigger
                // activity is started to run it.
                if (appTaskList.isNotEmpty()) {
                    TopAppsSync.syncTopApps()
                } else {
                    val context: Context = AppContextHolder.appContext()
                    // A failed start is logged and does not stop the analytics event below, which
                    // is sent on both paths.
                    try {
                        val intent = Intent(context, PushScreenTimeDataDailyTriggerActivity::class.java)
                        intent.flags = 268697600
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        LoggerHolder.logger.log(e.toString())
                    }
                }
                Analytics.logEvent(
                    "work_manager", "pushDailyScreenTimeDataWorker", "workerCall"
                )
            }

            14 -> {
                UserSyncRepository.submitInvitation()
            }

            15 -> BlockAppDetectService.refreshBlockingState()
            16 -> BlockAppDetectService.refreshBlockingState()
            17 -> {
                // A captured count of 0, which the constructors that take no count supply, skips
                // this kind entirely.
                if (INVITED_USERS_JOIN_COUNT != 0) {
                    GalvebexSharedPrefs.apply {
                        if (this.INVITED_USERS_JOIN_COUNT != this@ScreenTimeSuspendTask.INVITED_USERS_JOIN_COUNT) {
                            val oldValue = this.INVITED_USERS_JOIN_COUNT
                            val newValue = this@ScreenTimeSuspendTask.INVITED_USERS_JOIN_COUNT
                            // For example, a stored count of 2 and a captured count of 4 give a
                            // delta of 2, so an extension of 6 is added through Clock.plus. A
                            // smaller captured count gives a negative delta and shortens the time.
                            val delta = newValue - oldValue
                            val extensionPerInvite = 3
                            val extension = delta * extensionPerInvite

                            // The extension applies only while the stored trial end is still in
                            // the future. An expired trial is left unchanged.
                            if (this.TIME_REMAINING_FOR_FREE_TRAIL > Clock().millis) {
                                this.TIME_REMAINING_FOR_FREE_TRAIL =
                                    Clock(this.TIME_REMAINING_FOR_FREE_TRAIL).plus(
                                        extension
                                    ).millis
                            }
                        }
                        // The stored count is updated whether or not the trial was extended, so
                        // the same invites are not counted again on a later run.
                        this.INVITED_USERS_JOIN_COUNT = this@ScreenTimeSuspendTask.INVITED_USERS_JOIN_COUNT
                    }
                }
            }

            18 -> {
                SessionPageUtils.updateSessionStatusFlags()
            }

            19 -> {
                if (currentUser()?.uid?.isNotEmpty() == true) {
                    ScreenTimeSharer.loadScreenTime()
                }
            }

            20 -> {
                // Suspends until the coroutine is cancelled.
                delay(Long.MAX_VALUE)
            }

            21 -> {
                val isOverlayShowing = BlockWindowOverlay.isShowing
                // The overlay is hidden for every count, before the threshold check.
                BlockWindowOverlay.hide()

                // At 5 or more, both flags are set before the store is opened, so they stay true
                // even if starting the activity fails.
                if (INVITED_USERS_JOIN_COUNT >= 5) {
                    GalvebexSharedPrefs.IS_USER_GIVEN_5_STAR = true
                    GalvebexSharedPrefs.IS_REVIEW_GIVEN = true
                    // The market URI is tried first. Any exception from starting it falls back to
                    // a web URI carrying the same package name.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse("market://details?id=" + AppContextHolder.appContext().packageName)
                        AppContextHolder.appContext().startActivity(intent)
                    } catch (exp: Exception) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse(
                            "https://telegram.me/example_store/store/apps/details?id=" +
                                AppContextHolder.appContext().packageName
                        )
                        AppContextHolder.appContext().startActivity(intent)
                    }
                }
            }

            else -> {
                // The reference time is taken in TimeZoneHelper's default zone and passed,
                // together with the parsed target duration, to the streak update.
                val referenceTime = Clock.from(TimeZoneHelper.DEFAULT).millis
                // Missing onboarding data, or data without this field, falls back to an empty
                // string, which goes to the parser as it is.
                val timeWantToSpendOnPhone =
                    AppUtils.fromJson(
                        OnBoardingFlowDataModel::class.java,
                        GalvebexSharedPrefs.ONBOARD_FLOW_DATA
                    )?.timeWantToSpendOnPhone?.englishValue
                        ?: ""
                val duration = (DurationParser.parseDuration(timeWantToSpendOnPhone))
                UserSyncRepository.updateStreakData(referenceTime, duration)
            }
        }
        // Reached by every kind except 4. Whatever the kind 2 try expression and the delegated
        // calls return is discarded.
        return Unit
    }
}
