/*
 * Shows a full-screen block window over an app, website or keyword the user has blocked, and
 * removes it again. show creates the window parameters and view, binds the page's views into this
 * object's fields, fills in the block reason, starts the countdowns, wires the buttons, and only
 * then adds the view to the window manager and sets isShowing. All views, timers and the window
 * manager sit in fields of a single object, so each show replaces what the previous one bound.
 * hide cancels both timers and removes the view if it is still attached. Because show returns at
 * once while isShowing is true, hide must run before another window can appear.
 */
package app.block.emergency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.browser.detect.BrowserDetector
import analytics.Analytics
import logging.LoggerHolder
import app.ui.screens.UiBase
import app.context.AppContextHolder
import database.GalvebexDatabaseProvider as DatabaseProvider
import app.date.DateUtils
import app.landing2.LandingCountdownTimer
import app.links.AppUtils
import app.premium.ui.EmergencyAccessRepository
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.ViewIds
import app.schedule.ScheduleUtils
import time.Clock
import app.units.dpToPx
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.accessibilityService.MyAccessibilityService
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeActivity
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.accessibilityService.data.KeywordWebsiteBlockCountData
import org.syretec.galvebex.features.accessibilityService.data.KeywordWebsiteBlockCountListData
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

/**
 * As a Kotlin object there is one instance per process, so every field below is shared by all
 * callers and keeps its value between show and hide.
 */
object BlockWindowOverlay {

    /**
     * createOverlayView reassigns this on every show, and hide removes overlayView through it, so
     * both must come from the same show call.
     */
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * This is the FrameLayout wrapper returned by inflate, not the page's own root view. hide
     * leaves it set after removal, and the next show replaces it.
     */
    private var overlayView: View? = null
    private var appNameText: TextView? = null

    private var sessionTypeText: TextView? = null
    private var openCountText: TextView? = null
    private var appIconImage: ImageView? = null
    private var infoImage: ImageView? = null
    private var timeRemainingContainer: LinearLayout? = null
    /**
     * bindViews reassigns this on each show, so a reference kept by other module code points at
     * the old window's view after the next show.
     */
    internal var timeRemainingText: TextView? = null
    internal var freeTrialCountDownText: TextView? = null
    @JvmField var emergencyAccessContainer: LinearLayout? = null
    private var emergencyAccessText: TextView? = null
    private var takeABreakText: TextView? = null
    private var sessionDescText: TextView? = null
    /**
     * Only one block countdown exists at a time, because startCountDown cancels this timer before
     * it starts a new one.
     */
    private var blockTimer: CountDownTimer? = null
    private var freeTrialTimer: CountDownTimer? = null
    /**
     * hide does not cancel this scope, so a block-count save that is still pending finishes after
     * the window closes. show uses it only for saveBlockCount.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var star1Image: ImageView? = null
    private var star2Image: ImageView? = null
    private var star3Image: ImageView? = null
    private var star4Image: ImageView? = null
    private var star5Image: ImageView? = null
    private var starContainer: LinearLayout? = null
    private var nonRatingText: TextView? = null

    private var ratingContainer: LinearLayout? = null
    private var freeTrialEndContainer: LinearLayout? = null
    private var donateButton: LinearLayout? = null
    private var winRealCashBlock: LinearLayout? = null
    private var winButton: LinearLayout? = null
    private var freeTrialInviteContainer: LinearLayout? = null
    private var freeTrialPremiumButton: LinearLayout? = null

    private var freeTrialEndsText: TextView? = null
    private var appNameContainer: LinearLayout? = null

    private var keywordWebsiteContainer: LinearLayout? = null
    private var keywordWebsiteTag: TextView? = null
    private var keywordWebsiteName: TextView? = null
    private var keywordWebsiteCount: TextView? = null
    private var keywordWebsiteIcon: ImageView? = null

    @JvmField var eaProgressBar: ProgressBar? = null

    /**
     * This guards against stacking a second window. It becomes true only after addView returns, so
     * an exception anywhere earlier in show leaves it false and lets the next call try again.
     */
    @JvmField var isShowing = false

    /**
     * When both models are given, the detox model sets the title and description, but the schedule
     * countdown replaces the detox countdown, because it starts later. blockType and blockItemName
     * only matter for website and keyword blocks. accessibilityService is used only with
     * isAccessibilityOverlay and a non-empty item name.
     */
    fun show(
        context: Context,
        openAppPackageName: String,
        appDetoxModel: AppDetoxItemModel? = null,
        scheduleBlockingItemModel: ScheduleBlockingItemModel? = null,
        isAccessibilityOverlay: Boolean = false,
        isNewlyInstalledApp: Boolean = false,
        accessibilityService: MyAccessibilityService? = null,
        blockType: Int = 0,
        blockItemName: String? = null,
        isUnsupportedBrowser: Boolean = false,
    ) {
        // Any exception from the build steps is logged and swallowed here. The window is then not
        // added, and isShowing stays false.
        try {
            // A second block event that arrives while a window is up is ignored, so the current
            // window keeps its reason and counts.
            if (isShowing) return
            createOverlayView(context, isAccessibilityOverlay)
            bindViews()
            // The icon is scaled into a square bitmap, 40 dp on each side, converted to pixels for
            // the current screen.
            val size = 40
            val appIcon =
                AppUtils.getAppIcon(AppContextHolder.getContext(), openAppPackageName)?.let {
                    UiBase.drawableToBitmap(
                        it,
                        size.dpToPx().toInt(),
                        size.dpToPx().toInt()
                    )
                }

            // If the package has no icon, the layout's default image stays in place.
            if (appIcon != null) {
                appIconImage?.setImageBitmap(appIcon)
            }

            setAppName("$openAppPackageName")
            setBlockMessage(
                appDetoxModel,
                scheduleBlockingItemModel,
                isNewlyInstalledApp,
                isUnsupportedBrowser
            )
            // The database insert runs on the IO dispatcher, so it does not hold up building the
            // window. show neither waits for it nor uses its result.
            scope.launch(Dispatchers.IO) {
                saveBlockCount(openAppPackageName)
            }

            // This starts after bindViews, so countdownText already points at this window's view.
            LandingCountdownTimer(context).start()

            // Order matters here. This call, the schedule countdown and startQuickSessionTimer all
            // go through startCountDown, which cancels the previous timer, so whichever starts
            // last fills timeRemainingText.
            startBlockTimer(appDetoxModel, isNewlyInstalledApp, isUnsupportedBrowser)
            if (scheduleBlockingItemModel != null) {
                // The remaining-time row stays hidden for newly installed apps and unsupported
                // browsers, even though the countdown below still runs.
                if (!isNewlyInstalledApp && !isUnsupportedBrowser) {
                    timeRemainingContainer?.visibility = View.VISIBLE
                }
                // The schedule's times and days are turned into a length in milliseconds, since
                // startCountDown hands its argument to CountDownTimer as millisInFuture.
                startCountDown(
                    ScheduleUtils.getRemainingTime(
                        scheduleBlockingItemModel.toTime,
                        scheduleBlockingItemModel.fromTime,
                        scheduleBlockingItemModel.daysOfWeek
                    )
                )
            }
            startQuickSessionTimer(
                appDetoxModel,
                scheduleBlockingItemModel,
                isNewlyInstalledApp,
                isUnsupportedBrowser
            )
            setupEmergencyAccess(
                appDetoxModel,
                scheduleBlockingItemModel,
                openAppPackageName,
                isNewlyInstalledApp,
                isUnsupportedBrowser
            )
            // Each star passes its own rating, from 1 to 5, to the same click handler.
            setStarClickListener(star1Image, 1)
            setStarClickListener(star2Image, 2)
            setStarClickListener(star3Image, 3)
            setStarClickListener(star4Image, 4)
            setStarClickListener(star5Image, 5)
            winButton?.setOnClickListener {

            }
            donateButton?.setOnClickListener {
                // The donate page is DonateCoffeeActivity; the window closes so that it shows.
                hide()
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that
                // is not an activity, such as a service.
                context.startActivity(Intent(context, DonateCoffeeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // The banner is restyled here, and then updateRatingViews decides whether its
            // container is visible at all.
            setupFreeTrialBanner(context)
            updateRatingViews()
            startFreeTrialTimer()
            // This runs last before addView. On an accessibility overlay it can start the browser
            // activity before the window is added.
            showBlockReason(
                isAccessibilityOverlay,
                openAppPackageName,
                accessibilityService,
                blockType,
                blockItemName
            )
            // The view is added only after every view is filled in and every listener is set, so
            // the window appears complete.
            windowManager?.addView(overlayView, layoutParams)
            isShowing = true
            Analytics.logEvent("BlockWindow", "AppBlockPage", "open")
        } catch (e: Exception) {
            LoggerHolder.logError(e.toString())
        }
    }

    /**
     * Each call builds fresh layout parameters and inflates a new view, so nothing from an earlier
     * window is reused.
     */
    private fun createOverlayView(context: Context, isAccessibilityOverlay: Boolean) {

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        // TYPE_ACCESSIBILITY_OVERLAY can only be added from an accessibility service and needs no
        // overlay permission. Otherwise, API 26 and later require TYPE_APPLICATION_OVERLAY, and
        // older versions use TYPE_PHONE.
        if (isAccessibilityOverlay) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams?.gravity = Gravity.TOP
        layoutParams?.format = PixelFormat.TRANSLUCENT
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath. FLAG_NOT_TOUCH_MODAL passes
        // on only touches outside the window, and with a MATCH_PARENT size the window covers the
        // whole screen. FLAG_LAYOUT_IN_SCREEN lays the window out across the full screen area.
        layoutParams?.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.windowAnimations = android.R.style.Animation_Dialog

        // Inflate the overlay Layout from XML.
        val frameLayout = FrameLayout(context)
        // Passing a non-null root with attachToRoot left at its default of true attaches the page
        // to the new FrameLayout and returns that FrameLayout.
        overlayView = LayoutInflater.from(context)
            .inflate(
                LayoutResources.page_block_apps,
                frameLayout,
            )
    }

    /**
     * This must run after createOverlayView. If overlayView were null, every lookup would return
     * null and the safe calls on these fields would do nothing.
     */
    private fun bindViews() {
        appIconImage = overlayView?.findViewById(ViewIds.imgBlockAppIcon)
        infoImage = overlayView?.findViewById(ViewIds.imgInfoImage)
        openCountText = overlayView?.findViewById(ViewIds.txtAppOpenCount)
        appNameText = overlayView?.findViewById(ViewIds.txtAppName)
        timeRemainingContainer = overlayView?.findViewById(ViewIds.time_remaining_container)
        timeRemainingText = overlayView?.findViewById(ViewIds.time_remaining)
        freeTrialCountDownText = overlayView?.findViewById(ViewIds.txtFreeTrailEndCountDown)
        emergencyAccessContainer = overlayView?.findViewById(ViewIds.emergency_access_container)
        emergencyAccessText = overlayView?.findViewById(ViewIds.emergency_access)
        sessionTypeText = overlayView?.findViewById(ViewIds.txtSessionType)
        takeABreakText = overlayView?.findViewById(ViewIds.take_a_break_text)
        sessionDescText = overlayView?.findViewById(ViewIds.sessionDesc)
        eaProgressBar = overlayView?.findViewById(ViewIds.ea_progressBar)
        appNameContainer = overlayView?.findViewById(ViewIds.llAppNameContainer)
        keywordWebsiteContainer = overlayView?.findViewById(ViewIds.llKeyWordWebsiteContainer)
        keywordWebsiteTag = overlayView?.findViewById(ViewIds.txtKeywordWebsiteTag)
        keywordWebsiteIcon = overlayView?.findViewById(ViewIds.imgKeywrodWebsiteIcon)
        keywordWebsiteName = overlayView?.findViewById(ViewIds.txtKeywordWebsiteName)
        keywordWebsiteCount = overlayView?.findViewById(ViewIds.txtKeywordWebsiteCount)
        star1Image = overlayView?.findViewById(ViewIds.star1)
        star2Image = overlayView?.findViewById(ViewIds.star2)
        star3Image = overlayView?.findViewById(ViewIds.star3)
        star4Image = overlayView?.findViewById(ViewIds.star4)
        star5Image = overlayView?.findViewById(ViewIds.star5)
        starContainer = overlayView?.findViewById(ViewIds.star_container)
        nonRatingText = overlayView?.findViewById(ViewIds.non_rating_container)
        ratingContainer = overlayView?.findViewById(ViewIds.rating_container)
        freeTrialEndContainer = overlayView?.findViewById(ViewIds.llFreeTrialEndContainer)
        val donateBlock = overlayView?.findViewById<LinearLayout>(ViewIds.donateBlock)
        donateButton = overlayView?.findViewById(ViewIds.donateButton)
        winRealCashBlock = overlayView?.findViewById(ViewIds.winRealCashBlock)
        winButton = overlayView?.findViewById(ViewIds.win_button)
        freeTrialInviteContainer = overlayView?.findViewById(ViewIds.llFreeTrailInviteNow)
        freeTrialEndsText = overlayView?.findViewById(ViewIds.freeTrialEndsInText)
        freeTrialPremiumButton = overlayView?.findViewById(ViewIds.llFreeTrailGetPremium)
        countdownText = overlayView?.findViewById(ViewIds.timer_count_down)
    }

    /**
     * The lint warning about concatenated text is suppressed because this method builds the label
     * with "..".
     */
    @SuppressLint("SetTextI18n")
    private fun setAppName(packageName: String) {
        val appName = AppUtils.getAppLabel(AppContextHolder.getContext(), packageName).trim()
        // A blank label leaves the layout's default text in place.
        if (appName.isNotEmpty()) {
            // Labels of up to 9 characters are shown whole; longer ones keep 8 characters plus
            // "..". For "YouTube" (7 characters), min(8, 6) = 6 equals 6, so it shows in full. For
            // "Calculator" (10 characters), min(8, 9) = 8 is not 9, so it shows "Calculat..".
            val length = min(8, appName.length - 1)
            if (length == appName.length - 1) {
                appNameText?.text = appName
            } else {
                appNameText?.text = appName.substring(0, length) + ".."
            }
        }
    }

    /**
     * Exactly one title and description is chosen, in this order: app limit, schedule, newly
     * installed app, unsupported browser, then a generic message. The info image appears only in
     * the two flag cases.
     */
    private fun setBlockMessage(
        appDetoxData: AppDetoxItemModel?,
        scheduleBlocking: ScheduleBlockingItemModel?,
        isNewlyInstalledApp: Boolean = false,
        isUnsupportedBrowser: Boolean = false,
    ) {
        if (appDetoxData != null) {
            sessionTypeText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.app_limit_reached)
            // A null detox name gives an empty description instead of the text "null".
            sessionDescText?.text = appDetoxData.appDetoxName ?: ""
        } else if (scheduleBlocking != null) {
            sessionTypeText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.scheduled_blocking)
            sessionDescText?.text = scheduleBlocking.scheduleName ?: ""
        } else if (isNewlyInstalledApp) {
            sessionTypeText?.text = AppContextHolder.getContext().resources.getString(
                StringResources.newly_installed_apps_bw_title
            )
            sessionDescText?.text = AppContextHolder.getContext().resources.getString(
                StringResources.newly_installed_apps_bw_desc
            )
            infoImage?.visibility = View.VISIBLE
        } else if (isUnsupportedBrowser) {
            sessionTypeText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.unsupported_browsers_bw_title)
            sessionDescText?.text = AppContextHolder.getContext().resources.getString(
                StringResources.unsupported_browsers_bw_desc
            )
            infoImage?.visibility = View.VISIBLE
        } else {
            sessionTypeText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.keep_focusing)
            sessionDescText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.you_have_got_this)
        }
    }

    /**
     * Without a detox model this does nothing, and the remaining-time row keeps its inflated
     * visibility.
     */
    private fun startBlockTimer(
        appDetoxData: AppDetoxItemModel?,
        isNewlyInstalledApp: Boolean = false,
        isUnsupportedBrowser: Boolean = false,
    ) {
        appDetoxData ?: return
        if(!isNewlyInstalledApp && !isUnsupportedBrowser) {
            timeRemainingContainer?.visibility = View.VISIBLE
        }
        // remaining block time, capped at the end of today
        val remainingTime = if (appDetoxData.blockingEndTime > 0) {
            // When blockingEndTime is set, the current time is subtracted from it, so it is
            // handled as a point in time. The else branch uses blockUntil as it stands, as a
            // length. For example, blockingEndTime at now plus 2 hours gives 7,200,000 ms before
            // the cap is applied.
            min(
                appDetoxData.blockingEndTime - Clock().millis,
                Clock().plusDays(1).withTimeAtStartOfDay().minusMillis(1).withDurationAdded(-1, Clock().millis).millis
            )
        } else {
            min(
                appDetoxData.blockUntil, Clock().plusDays(1).withTimeAtStartOfDay().minusMillis(1).withDurationAdded(-1, Clock().millis).millis
            )
        }

        val blockingEndTime = if (appDetoxData.blockingEndTime > 0) {
            Clock().withDurationAdded(1, remainingTime)
                .withDurationAdded(-1, Clock().millis).millis
        } else Clock().withDurationAdded(1, remainingTime)
            .withDurationAdded(-1, Clock().millis).millis

        // The value arrives as a length in milliseconds for CountDownTimer. A value of zero or
        // less ends at once and never writes the text.
        startCountDown(blockingEndTime)
    }

    /**
     * The stored profile JSON is read again on every call. If the profile, the user or the expiry
     * is missing, the end time falls back to the current time.
     */
    private fun startFreeTrialTimer() {
        val profileData =
            AppUtils.fromJson(
                UserProfileData::class.java,
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            )
        val user = profileData?.user
        val endTime = if (profileData == null || user == null || user.freeTrialExpiry == null) {
            Clock()
        } else {
            Clock(user.freeTrialExpiry!!)
        }
        val endTime2 = Clock(endTime.millis).withDurationAdded(-1, Clock().millis).millis
        // The earlier trial timer is cancelled first, so only one timer writes to
        // freeTrialCountDownText.
        freeTrialTimer?.cancel()
        freeTrialTimer = null
        // This ticks about once per second. If the expiry has already passed, CountDownTimer calls
        // onFinish straight away, and the text keeps whatever it showed before.
        freeTrialTimer = object : CountDownTimer(endTime2, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                freeTrialCountDownText?.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * The app-limit, schedule and quick-session paths all share this method. Cancelling first
     * means the caller that runs last owns timeRemainingText.
     */
    private fun startCountDown(time: Long) {
        blockTimer?.cancel()
        blockTimer = null
        // CountDownTimer posts its ticks through a Handler on the calling thread's Looper, so show
        // has to run on a thread that has one, such as the main thread.
        blockTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemainingText?.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
        blockTimer?.start()
    }

    // formats milliseconds as hh:mm:ss
    private fun formatTime(millis: Long): String {
        // Hours are not wrapped at 24. For 90,061,000 ms, the 90,061 s become 25 h, 1 min and 1 s,
        // so the result is "25:01:01".
        val seconds = millis / 1000
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            seconds / 3600,
            seconds / 60 % 60,
            seconds % 60
        )
    }

    private fun setupEmergencyAccess(
        appDetoxData: AppDetoxItemModel?,
        scheduleBlocking: ScheduleBlockingItemModel?,
        appPackage: String,
        isNewlyInstalledApp: Boolean = false,
        isUnsupportedBrowser: Boolean = false,
    ) {

        // This method uses the stored data only to check whether it is from today before it is
        // read again below.
        val model = EmergencyAccessRepository.getEmergencyAccessDataList()

        // reset the stored emergency access data when it is from another day
        if (DateUtils.getToday().millis != model.storeDate) {
            // A copy with an empty list, today's date and a count of 0 is written back, so the
            // day's five uses start over.
            val todayModel = model.copy(
                emptyList(), DateUtils.getToday().millis, 0
            )
            GalvebexSharedPrefs.EMERGENCY_ACCESS_DATA = AppUtils.toJson(
                todayModel
            )
        }
        // The data is read again after the possible reset, so the count and the click listener see
        // today's values and not yesterday's.
        val data = EmergencyAccessRepository.getEmergencyAccessDataList()
        val isSnoozeOn = GalvebexSharedPrefs.IS_DONT_SNOOZE_SWITCH_ON
        // The button is hidden when the don't-snooze switch is on, when five uses are spent, or
        // for newly installed apps and unsupported browsers. In every other case it keeps its
        // inflated visibility.
        if (isSnoozeOn || data.count >= 5 || isNewlyInstalledApp || isUnsupportedBrowser) {
            emergencyAccessContainer?.visibility = View.GONE
        }
        // The label shows the uses left. With data.count = 2 it ends in "x3", and at count 5 it
        // ends in "x0".
        emergencyAccessText?.text = AppContextHolder.getContext().resources.getString(StringResources.emergency_access) + " - " + "1" + " ${AppContextHolder.getContext().resources.getString(StringResources.min)} " + "x${5 - data.count}"
        // The listener is attached even when the container is hidden, and it receives the data
        // read after the reset.
        emergencyAccessContainer?.setOnClickListener(EmergencyClickListener(data, appDetoxData, scheduleBlocking, appPackage))
    }

    private fun startQuickSessionTimer(
        appDetoxData: AppDetoxItemModel?,
        scheduleBlocking: ScheduleBlockingItemModel?,
        isNewlyInstalledApp: Boolean = false,
        isUnsupportedBrowser: Boolean = false,
    ) {
        // This runs only when neither an app limit nor a schedule caused the block, so it never
        // replaces those countdowns.
        if (appDetoxData == null && scheduleBlocking == null) {
            //if quick session is less than 24 hr
            val remainingTime =
                Clock(GalvebexSharedPrefs.QUICK_SESSION_END_TIME)
                    .withDurationAdded(-1, Clock().millis)
                    .millis / 3600000
            // Integer division gives whole hours, so 24 h 59 min still counts as 24 and passes. An
            // end time already in the past gives zero or less and also passes, which makes the
            // countdown finish immediately.
            if (remainingTime <= 24) {
                if(!isNewlyInstalledApp && !isUnsupportedBrowser) {
                    timeRemainingContainer?.visibility = View.VISIBLE
                }
                // The same difference is worked out again in milliseconds for the countdown.
                startCountDown(
                    Clock(GalvebexSharedPrefs.QUICK_SESSION_END_TIME)
                        .withDurationAdded(-1, Clock().millis)
                        .millis
                )
            }
        }
    }

    /**
     * The expiry lookup matches startFreeTrialTimer. If no profile or expiry is stored, the end
     * time is now, so the ended styling below applies.
     */
    private fun setupFreeTrialBanner(context: Context) {
        val profileData =
            AppUtils.fromJson(
                UserProfileData::class.java,
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            )
        val user = profileData?.user
        val endTime = if (profileData == null || user == null || user.freeTrialExpiry == null) {
            Clock()
        } else {
            Clock(user.freeTrialExpiry!!)
        }
        val endTime2 = Clock(endTime.millis).withDurationAdded(-1, Clock().millis).millis

        //if less than 3 seconds of the free trial remain, show it as ended
        if (endTime2 < 3000) {
            freeTrialEndsText?.text =
                AppContextHolder.getContext().resources.getString(StringResources.free_trial_ended)
            freeTrialCountDownText?.setTextColor(
                AppContextHolder.getContext().getColor(ColorResources.color_E8481D)
            )
            freeTrialCountDownText?.setBackgroundResource(DrawableResources.free_trial_timer_bg)
        }
        // The listener is set whether or not the trial has ended.
        freeTrialInviteContainer?.setOnClickListener {
            // The landing page reads this extra (NavigateToPageCoroutine kind 0) and opens the
            // invite page; the window closes so that it shows. CLEAR_TASK starts the app's task
            // over on MainActivity, as the notifications' openInvitePage does.
            hide()
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .putExtra("open_from_block_window", "open_invite_page")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        freeTrialPremiumButton?.setOnClickListener {
        }
    }

    /**
     * This shows at most one banner. The rating prompt appears until a review is given, then the
     * free-trial banner unless premium is active, then neither. The cash block and the non-rating
     * text are hidden in every case.
     */
    internal fun updateRatingViews() {
        if (GalvebexSharedPrefs.IS_REVIEW_GIVEN) {
            if (GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                // If user already purchased premium then we hide other banner
                freeTrialEndContainer?.visibility = View.GONE
                ratingContainer?.visibility = View.GONE
            } else {
                //If user already given review
                freeTrialEndContainer?.visibility = View.VISIBLE
                ratingContainer?.visibility = View.GONE

            }
        } else {
            ratingContainer?.visibility = View.VISIBLE
            freeTrialEndContainer?.visibility = View.GONE

        }
        winRealCashBlock?.visibility = View.GONE
        nonRatingText?.visibility = View.GONE
    }

    /**
     * The parameter is whichever star is passed in, despite its name. If the star view is missing
     * from the layout, no listener is set.
     */
    private fun setStarClickListener(
        star1Image: ImageView?,
        rating: Int,
    ) {
        // The rating's task (the first commit's offerDelayCoroutine: a second on, ScreenTimeSuspendTask kind 21)
        // closes the window; five stars open the store page.
        star1Image?.setOnClickListener {
            // Each click launches on a new Main-dispatcher scope that is not stored, so hide does
            // not cancel the launched work.
            CoroutineScope(Dispatchers.Main).launch(block = offerDelayCoroutine(rating))
        }
    }

    /**
     * blockType 0 is an app block, 1 is a website block, and any other non-zero value is treated
     * as a keyword block.
     */
    private fun showBlockReason(
        isAccessibilityOverlay: Boolean,
        packageName: String,
        accessibilityService: MyAccessibilityService?,
        blockType: Int,
        blockItemName: String?,
    ) {
        // show/hide block reason item
        appNameContainer?.visibility =
            if (blockType == 0) View.VISIBLE else View.GONE

        // The tag, name and icon below are filled in even for blockType 0, inside this hidden
        // container.
        keywordWebsiteContainer?.visibility =
            if (blockType != 0) View.VISIBLE else View.GONE

        // get data according to blockType i.e.- websiteBlock & keywordBlock
        keywordWebsiteTag?.text =
            if (blockType == 1) {
                AppContextHolder.getContext().resources.getString(StringResources.website_blocked)
            } else {
                AppContextHolder.getContext().resources.getString(StringResources.keyword_blocked)
            }
        keywordWebsiteName?.text = blockItemName ?: ""
        val icon = if (blockType == 1) {
            DrawableResources.ic_website_icon
        } else {
            DrawableResources.ic_keywords_icon
        }
        keywordWebsiteIcon?.setImageResource(icon)

        // count today's blocks of this keyword or website and save the count
        if (blockType != 0 && blockItemName != null && blockItemName.isNotEmpty()) {
            // Only website and keyword blocks that have a non-empty name are counted here; app
            // blocks are counted by saveBlockCount.
            val getTodayBlockData =
                BrowserDetector.keywordWebsiteBlockCountData
            // If the stored date is not today, the saved preference is cleared before the lookup
            // below reads BrowserDetector's data again.
            if (DateUtils.getToday().millis != getTodayBlockData.storeDateInMillis) {
                GalvebexSharedPrefs.WEBSITE_KEYWORD_BLOCK_COUNT_DATA = ""
            }
            val blockItemDataFromModel =
                BrowserDetector.keywordWebsiteBlockCountData.keywordWebsiteBlockCountList.find {
                    it.itemName == blockItemName
                }

            // set count
            var count = blockItemDataFromModel?.count ?: 0
            // An item stored with count 2 now shows "x3". An item not found in the list starts at
            // 0 and shows "x1".
            count += 1
            keywordWebsiteCount?.text = "x${count}"

            val dataFromModel =
                BrowserDetector.keywordWebsiteBlockCountData

            // The count shown is the one stored: the entry read above, one more.
            val data = KeywordWebsiteBlockCountListData(
                blockItemName,
                count,
                blockType
            )

            // Every entry with this name is removed before the new one is added, so each item has
            // one entry, and the updated item moves to the end of the list.
            val keywordList = dataFromModel.keywordWebsiteBlockCountList.toMutableList()
            keywordList.removeAll { it.itemName == blockItemName }
            keywordList.add(data)

            // The data is saved with today's date, so the next call's date check treats it as
            // current.
            GalvebexSharedPrefs.WEBSITE_KEYWORD_BLOCK_COUNT_DATA = AppUtils.toJson(
                KeywordWebsiteBlockCountData(
                    keywordList, DateUtils.getToday().millis
                )
            )
        }
        // on an accessibility overlay, send the browser to the default website
        if (isAccessibilityOverlay && accessibilityService != null && blockItemName != null && blockItemName.isNotEmpty()) {
            val onDeny: () -> Unit = {
            }
            val regex = "^(http://www\\.|https://www\\.|http://|https://|www\\.)"
                .toRegex()
            val website = regex
                .replaceFirst("http://google.com", "")
                .ifEmpty {
                    //if no value then redirect to default website
                    "http://google.com"
                }
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://$website")
                )
                // com.android.browser.application_id is the platform Browser extra that asks the
                // browser to reuse one tab for that id. Here the id is the blocked browser's own
                // package.
                intent.putExtra("com.android.browser.application_id", packageName)
                intent.putExtra("create_new_tab", false)
                intent.putExtra("new_window", false)
                intent.putExtra("skip_tab_queue", false)
                // setPackage sends the intent only to the blocked browser. If no matching activity
                // exists there, startActivity throws and the second attempt runs.
                intent.setPackage(packageName)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The accessibility service is the context for this launch, which is why
                // FLAG_ACTIVITY_NEW_TASK is set.
                accessibilityService.startActivity(intent)
            } catch (e: Exception) {
                try {
                    // retry without the browsable category and with skip_tab_queue set
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://$website")
                    )
                    intent.putExtra("com.android.browser.application_id", packageName)
                    intent.putExtra("create_new_tab", false)
                    intent.putExtra("new_window", false)
                    intent.putExtra("skip_tab_queue", true)
                    intent.setPackage(packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    accessibilityService.startActivity(intent)
                } catch (e: Exception) {
                    onDeny()
                    e.printStackTrace()
                }
                // This failure is logged whenever the first attempt throws, even when the retry
                // then succeeds.
                LoggerHolder.logFailure()
                return
            }
        }
    }

    //save count in db with block item name
    suspend fun saveBlockCount(name: String): Any? {
        // One row is inserted with the current time and the given name, then every stored row is
        // read back and returned. show ignores that result.
        val data = AppBlockCountItemModel(Clock().millis, name)
        DatabaseProvider.getDatabase().appBlockCountDao().insert(data)
        return DatabaseProvider.getDatabase().appBlockCountDao().getAll()
    }

    @JvmStatic fun hide() {
        overlayView?.also {
            // Both timers are cancelled first, so no tick writes into a view that is leaving the
            // window.
            blockTimer?.cancel()
            blockTimer = null
            freeTrialTimer?.cancel()
            freeTrialTimer = null

            try {
                // A view no longer attached (its window removed by the system, as when the
                // accessibility service is turned off) is not removed again; isShowing is reset
                // unless removeView failed. The view and window fields are kept and replaced on the
                // next show.
                if (it.isAttachedToWindow) {
                    // After one successful hide the view is detached, so a second call skips
                    // removal and only resets isShowing.
                    windowManager?.removeView(overlayView)
                }
                isShowing = false
            } catch (e: Exception) {
                LoggerHolder.logError(e.toString())
            }
        }
    }

    /**
     * The overlay's close countdown text: the block window's short timer (LandingCountdownTimer
     * mode 1) writes its seconds here and, when done, the close label with a click that hides the
     * overlay. Bound in bindViews to the layout's timer_count_down.
     */
    @JvmField var countdownText: TextView? = null
}
