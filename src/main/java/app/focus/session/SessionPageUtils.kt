/*
 * Tracks a quick focus session through shared preferences: start time, end time, selected
 * duration, intention and a running flag. startSession checks the user's selection and
 * permissions, then hands off to applyQuickSession, which writes the start and end times and syncs
 * the selection through the view model. Later, checkQuickSessionStatus compares the clock with the
 * stored end time and updates the running flag. Once the end has passed, it completes the session
 * in the repository, clears the end time and cancels the scheduled job. stopSession ends a session
 * early, folding its elapsed time into a per-day total before doing the same clearing, and an end
 * time of 0 means no session throughout.
 */
package app.focus.session

import android.provider.Settings
import java.util.concurrent.atomic.AtomicLong
import app.browser.detect.BrowserDetector
import app.scope.AppScope as AddAppReqType
import app.context.AppContextHolder
import database.GalvebexDatabaseProvider as AppDatabase
import app.navigation.NavigationEvent
import analytics.Analytics
import app.focus.session.AppResources as StringResources
import app.scheduler.SessionScheduler
import app.screentime.ScreenTimeSuspendTask
import app.time.DateHelpers
import app.tracking.UserProperties
import app.ui.ToastUtils
import app.usage.monitor.AppBlockUtils
import app.links.AppUtils
import app.utils.calculatedApiMinuteDuration
import app.links.formatHoursMinutes
import app.links.toMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mo.b_2
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.SessionStoreData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * Keeps the quick focus session state stored in GalvebexSharedPrefs in step with the scheduler, the
 * repository and analytics.
 */
object SessionPageUtils {
    /**
     * Returns the object itself, so every access yields the same singleton.
     */
    val instance get() = this

    /** The end time of the last session completed by checkQuickSessionStatus, claimed without a lock. */
    private val completedEndTime = AtomicLong()

    /**
     * Returns whether the current time is at or before the stored end time. With no session the
     * end time is 0, so the result is false and the completion branch is skipped. Checks may run at
     * once (the block service's start and its pass after a restart): only the one that claims the
     * ended session's end time completes it.
     */
    fun checkQuickSessionStatus(selectedDuration: Int): Boolean {
        val currentTimeMillis = b_2().a
        // The end time is read once here so the completion guard below can tell whether a later
        // write replaced it in the meantime.
        val quickSessionEndTime = GalvebexSharedPrefs.QUICK_SESSION_END_TIME
        // The comparison is inclusive: a check landing exactly on the end time still counts as
        // running, so completion waits for a later check.
        val isQuickSessionRunning = currentTimeMillis <= quickSessionEndTime
        // This reads the flag as the previous check left it, before this call overwrites it, so
        // the longest-session record is touched only when that check saw a running session.
        if (GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING) {
            // The longest session is only recorded while the device uses automatic time
            if (Settings.Global.getInt(AppContextHolder.appContext().contentResolver, "auto_time", 0) != 0) {
                val quickSessionEndTime2 = GalvebexSharedPrefs.QUICK_SESSION_END_TIME
                // The stored end time is reread here rather than reusing the earlier read, and a
                // zero value skips the record.
                if (quickSessionEndTime2 != 0L) {
                    // This records the time elapsed since the stored start (not end minus selected
                    // duration: a change of duration stores the two one after the other, and a
                    // listener's check between them would take a wrong start). Example: a start
                    // of 10:00 with an end of 10:30, and a check at 10:20 records 20 minutes if
                    // that beats the stored longest; a first check after the end records 30.
                    val maxOf =
                        maxOf(
                            GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION,
                            minOf(b_2().a, GalvebexSharedPrefs.QUICK_SESSION_END_TIME) - GalvebexSharedPrefs.QUICK_SESSION_START_TIME,
                        )
                    // This is written back even when unchanged, and maxOf keeps the stored longest
                    // value from ever decreasing.
                    GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION = maxOf
                }
            }
        }
        // The flag is written on every call, so each check refreshes it from the clock and the
        // stored end time alone.
        GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = isQuickSessionRunning
        // The non-zero end time read above guards this block, and only while it is still the stored
        // one: a join may have written a new session since (its start before its end), and the
        // writes above reach the preference listeners at once on the main thread, whose nested
        // check may already have completed this session and cleared the end time.
        if (!isQuickSessionRunning && quickSessionEndTime != 0L && GalvebexSharedPrefs.QUICK_SESSION_END_TIME == quickSessionEndTime &&
            completedEndTime.getAndSet(quickSessionEndTime) != quickSessionEndTime
        ) {
            bp.a.b()
            CoroutineScope(Dispatchers.IO).launch {
                // The launch is not awaited, so the repository call may finish after the end time
                // is cleared and the counter is raised below.
                FocusSessionRepository.onQuickSessionCompleted()
            }
            // Clearing the end time makes later checks skip this block, since the guard needs a
            // non-zero end time.
            GalvebexSharedPrefs.QUICK_SESSION_END_TIME = 0L
            // Cancels the job under this name pair; stopSession cancels the same pair.
            SessionScheduler.cancel("FOCUS_SESSION", "FOCUS_SESSION")
            // The counter is read and then written without a lock; the getAndSet claim above stops
            // racing checks on the same end time from both counting it.
            val successfulSessionCount = GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS + 1
            GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS = successfulSessionCount
            AppBlockUtils.launchKnowledgeJob()
        }
        return isQuickSessionRunning
    }

    /** Whether the quick session blocks now: checkQuickSessionStatus under the detection pass's name. */
    fun isBlockingTime(selectedDuration: Int): Boolean = checkQuickSessionStatus(selectedDuration)

    /**
     * Counts rows in four tables and sets three user properties. A row in any of the three
     * schedule tables sets schedule_session_status, a detox row sets app_detox_session_status, and
     * the stored running flag sets focus_session_status. The flag reflects the last
     * checkQuickSessionStatus write, not the clock, and the method suspends for the counts, so it
     * must run in a coroutine.
     */
    suspend fun updateSessionStatusFlags() {
        val appDetoxCount =
            AppDatabase
                .getInstance()
                .appDetoxDao()
                .count()
        val scheduleSessionCount =
            AppDatabase
                .getInstance()
                .scheduleSessionDao()
                .count()
        val recurringScheduleCount =
            AppDatabase
                .getInstance()
                .recurringScheduleDao()
                .count()
        val oneTimeScheduleCount =
            AppDatabase
                .getInstance()
                .oneTimeScheduleDao()
                .count()

        val hasAppDetox = appDetoxCount > 0
        val hasScheduleSessions = scheduleSessionCount > 0
        val hasRecurringSchedules = recurringScheduleCount > 0
        val hasOneTimeSchedules = oneTimeScheduleCount > 0
        val isQuickSessionRunning = GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING
        // Example: zero schedule and recurring rows with one one-time row still reports true.
        UserProperties.setProperty("schedule_session_status", hasScheduleSessions || hasRecurringSchedules || hasOneTimeSchedules)
        UserProperties.setProperty("focus_session_status", isQuickSessionRunning)
        UserProperties.setProperty("app_detox_session_status", hasAppDetox)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: no duration, an empty selection,
     * an empty intention, the VPN, then the accessibility service for websites or keywords. No
     * failing check invokes callback. After all checks pass, a running session is compared with
     * the new input; an unchanged one gets callback(false), otherwise the session is applied,
     * possibly after a coin spend.
     */
    @JvmStatic
    fun startSession(
        selectedDuration: Long,
        selectedApps: List<AppUsageInfo>,
        selectedWebsite: List<String>,
        selectedKeyword: List<String>,
        sessionViewModel: FocusSessionViewModel,
        isSessionRunning: Boolean,
        landingPageViewModel: LandingPageViewModel,
        appListToShow: List<AppUsageInfo>,
        websiteListToShow: List<String>,
        keywordListToShow: List<String>,
        focusSessionIntention: String,
        timeConsideration: b_2,
        modeOneFirstEntry: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        bp.a.b()
        if (selectedDuration == 0L) {
            ToastUtils.showToast(StringResources.resources().getString(R.string.please_select_duration))
        } else if (selectedApps.isEmpty() &&
            selectedKeyword.isEmpty() &&
            selectedWebsite.isEmpty()
        ) {
            ToastUtils.showToast(StringResources.resources().getString(R.string.please_select_atlease_one_item))
        } else if (focusSessionIntention.isEmpty()) {
            ToastUtils.showToast(StringResources.resources().getString(R.string.please_select_intention_of_focus_session))
        } else if (!AppUtils.isVpnServiceEnabled()) {
            // A missing VPN service only raises the permission page flag; nothing about the
            // session is written.
            val visiblePagePermScr = true
            GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = visiblePagePermScr
        } else if ((selectedKeyword.isNotEmpty() || selectedWebsite.isNotEmpty()) &&
            !BrowserDetector.isAccessibilityServiceEnabled()
        ) {
            // Needed only when websites or keywords are chosen; an app-only selection passes
            // without the accessibility service.
            BrowserDetector.flag = true
            landingPageViewModel.setVpnEnabled(true)
        } else {
            calculatedApiMinuteDuration(selectedDuration)
            calculatedApiMinuteDuration(timeConsideration.s(-1, GalvebexSharedPrefs.QUICK_SESSION_START_TIME).a)
            bp.a.b()
            // While a session runs, a duration smaller than the value computed from the stored
            // start time is refused with a toast, and nothing is written.
            if (isSessionRunning && selectedDuration < timeConsideration.s(-1, GalvebexSharedPrefs.QUICK_SESSION_START_TIME).a) {
                ToastUtils.showToast(
                    StringResources.resources().getString(R.string.selected_duration_should_be_greater_than_previous_duration),
                )
            } else {
                // Both sides are sorted so order is ignored, but duplicates still count: [a, a, b]
                // differs from [a, b].
                val isEqual =
                    appListToShow
                        .map { it.packageName }
                        .sorted() ==
                        selectedApps.map { it.packageName }.sorted()

                // The same order-insensitive comparison applies, so ["x.com", "y.com"] equals
                // ["y.com", "x.com"].
                val isWebsiteList = websiteListToShow.sorted() == selectedWebsite.sorted()
                val isKeywordList = keywordListToShow.sorted() == selectedKeyword.sorted()
                // A running session whose selection did not change needs no restart
                if (isSessionRunning &&
                    (appListToShow.size == selectedApps.size || websiteListToShow.size == selectedWebsite.size || keywordListToShow.size == selectedKeyword.size) &&
                    GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION == selectedDuration &&
                    GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION == focusSessionIntention &&
                    isEqual && isWebsiteList && isKeywordList
                ) {
                    callback(false)
                } else {
                    val userProfileData = AppUtils.fromJson<UserProfileData>(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
                    // A null profile or user falls back to 0 coins.
                    val coins = userProfileData?.user?.coins ?: 0

                    when {
                        // The first matching branch wins, so a selection of at most 10000 apps is
                        // applied at once without checking coins; the coin branches are reached
                        // only above that count.
                        selectedApps.size <= 10000 -> {
                            applyQuickSession(
                                isSessionRunning,
                                timeConsideration,
                                selectedDuration,
                                focusSessionIntention,
                                modeOneFirstEntry,
                                sessionViewModel,
                                selectedApps,
                                selectedWebsite,
                                selectedKeyword,
                                callback,
                            )
                        }

                        // With 100 coins or fewer, the request type is set before navigating to
                        // coin history; no session is written and callback is not called.
                        coins <= 100 -> {
                            AppUtils.addAppReqType = AddAppReqType.ADD_MULTI_APPS
                            landingPageViewModel.navigateTo(NavigationEvent.COIN_HISTORY)
                        }

                        else -> {
                            // The session is applied inside the block given to
                            // spendCoinsForMultiApps, so it is written only if and when the view
                            // model runs that block.
                            sessionViewModel.spendCoinsForMultiApps {
                                applyQuickSession(
                                    isSessionRunning,
                                    timeConsideration,
                                    selectedDuration,
                                    focusSessionIntention,
                                    modeOneFirstEntry,
                                    sessionViewModel,
                                    selectedApps,
                                    selectedWebsite,
                                    selectedKeyword,
                                    callback,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the session into preferences, then syncs and logs it. The start time is replaced only
     * when modeOneFirstEntry is false. When it is true, the stored start is kept and the end is
     * recomputed only if the duration changed, so the end stays measured from whichever start is
     * stored. startViewCallback receives true after every write.
     */
    fun applyQuickSession(
        modeOneFirstEntry: Boolean,
        currentTime: b_2,
        selectedDuration: Long,
        intention: String,
        isSessionRunning: Boolean,
        viewModel: FocusSessionViewModel,
        currentSelectionOfAppList: List<AppUsageInfo>,
        currentSelectionOfWebsiteList: List<String>,
        currentSelectionOfKeywordList: List<String>,
        startViewCallback: (Boolean) -> Unit,
    ) {
        if (!modeOneFirstEntry) {
            GalvebexSharedPrefs.QUICK_SESSION_START_TIME = currentTime.a
        }
        if (!modeOneFirstEntry || GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION != selectedDuration) {
            GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = selectedDuration
            // 8760 hours is a whole year, which is added as 365 days
            GalvebexSharedPrefs.QUICK_SESSION_END_TIME =
                if (selectedDuration == toMillis(8760, 0)) {
                    b_2(GalvebexSharedPrefs.QUICK_SESSION_START_TIME).o(365).a
                } else {
                    b_2(
                        GalvebexSharedPrefs.QUICK_SESSION_START_TIME,
                    ).q(selectedDuration.toInt()).a
                }
        }

        // The intention is written on every apply, even when the start and end are left alone.
        GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION = intention
        // The app selection sync runs only for a session that was not already running, while
        // quickSessionSync below runs either way.
        if (!isSessionRunning) {
            viewModel.syncSelectedAppsCoroutine()
        }

        viewModel.quickSessionSync(
            currentSelectionOfAppList.map {
                it.packageName
            },
            currentSelectionOfWebsiteList,
            currentSelectionOfKeywordList,
            modeOneFirstEntry,
        )
        // The event name carries the formatted duration, so each distinct duration logs under its
        // own name.
        Analytics.logEvent(
            "sessionPage",
            "SessionPageUtils",
            "time_selection_" + formatHoursMinutes(selectedDuration),
        )
        startViewCallback.invoke(true)
    }

    /**
     * Ends the session early. It folds the time since the stored start into a daily total kept as
     * JSON, then pushes the planned length to the repository, clears the end time and cancels the
     * scheduled job. Finally it launches the repository stop and the screen-time task on the IO
     * dispatcher without waiting for them.
     */
    fun stopSession() {
        Analytics.logEvent("sessionPage", "SessionPageUtils", "stop_session")
        val dailyDuration =
            AppUtils.fromJson(
                SessionStoreData::class.java,
                GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION,
            )
        // A record whose todayDate is 0 is overwritten with this session's elapsed time alone.
        if (dailyDuration != null && dailyDuration.todayDate == 0L) {
            val timeRemaining = b_2().a - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
            GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION = AppUtils.toJson(SessionStoreData(time = timeRemaining))
        } else {
            // When the stored day differs from today, the old total is dropped rather than added
            // to.
            if (b_2(dailyDuration?.todayDate).u().a != b_2().u().a) {
                if (b_2(GalvebexSharedPrefs.QUICK_SESSION_START_TIME).f() != b_2().f()) {
                    // The session began on an earlier day, so only the time since the start of today counts
                    val timeRemaining = b_2().s(-1, DateHelpers.startOfToday().a).a
                    GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION = AppUtils.toJson(SessionStoreData(time = timeRemaining))
                } else {
                    // A same-day start on a new day's record counts the whole elapsed time.
                    // Example: a start at 09:00 and a stop at 09:45 stores 45 minutes.
                    val timeRemaining = b_2().a - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
                    GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION = AppUtils.toJson(SessionStoreData(time = timeRemaining))
                }
            } else if (b_2(dailyDuration?.todayDate).u().a == b_2().u().a) {
                // On the same day the elapsed time adds to the stored total. Example: a stored 20
                // minutes plus a session from 14:00 stopped at 14:10 stores 30 minutes.
                val timeRemaining = (dailyDuration?.time ?: 0L) + (b_2().a - GalvebexSharedPrefs.QUICK_SESSION_START_TIME)
                GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION = AppUtils.toJson(SessionStoreData(time = timeRemaining))
            }
        }
        // This is the planned length, end minus start, not the elapsed time. It must be read
        // before the end time is cleared below, or the result would be negative.
        val sessionTime = GalvebexSharedPrefs.QUICK_SESSION_END_TIME - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
        CoroutineScope(Dispatchers.IO).launch {
            FocusSessionRepository.pushSession(sessionTime, true, false)
        }

        // With the end time at zero, a later checkQuickSessionStatus skips its completion block,
        // so a stopped session does not add to the success count.
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = 0L
        SessionScheduler.cancel(
            "FOCUS_SESSION",
            "FOCUS_SESSION",
        )
        // Each task is launched in its own scope, with no ordering between them or relative to
        // pushSession above.
        CoroutineScope(Dispatchers.IO).launch {
            FocusSessionRepository.onQuickSessionStopped()
        }
        CoroutineScope(Dispatchers.IO).launch {
            ScreenTimeSuspendTask().run()
        }
    }
}
