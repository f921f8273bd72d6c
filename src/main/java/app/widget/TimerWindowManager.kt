/*
 * Keeps one shared state for a floating timer window and redraws the window on each updateWindow
 * call. Each call merges its non-empty arguments into the fields and resets the timer when the
 * package changes. It may post one notification per name in notifiedApps, and it sets deadline,
 * the clock time until which the window stays visible. When windowShown is false, the deadline has
 * passed or no timerFloatingWindow is registered, dismiss hides the window. Otherwise the
 * controller's views are tinted, shown or hidden by mode and side, and filled with text.
 * removeNotified clears a name so it can notify again.
 */
package app.widget

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import analytics.Analytics
import app.links.AppUtils as AppInfo
import com.petterp.bravilin.view.FxViewHolder
import app.context.AppContextHolder
import app.screen.dimen.ScreenScale
import io.github.florent37.shapeofview.shapes.RoundRectView
import locale.LocaleContext
import logging.LoggerHolder
import model.ArrowSide
import model.WindowColor
import model.WindowMode
import app.notification.NotificationHelper
import org.syretec.galvebex.features.flotingWindows.activity.FloatingTriggerActivity
import overlay.FloatingWindowRegistry
import overlaycontrol.FloatingWindowController
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.ViewIds
import services.ServiceRegistry
import time.Clock

object TimerWindowManager {

    /**
     * Last color passed in. It picks the tint of every container, and in TIMER mode a change of
     * color can start a new deadline.
     */
    var currentColor: WindowColor? = null
    var mode: WindowMode? = null
    var arrowSide: ArrowSide? = null
    /**
     * Package the window is for. Each new non-empty package is compared with it to detect a
     * switch.
     */
    var packageName: String? = null
    var limitText: String? = null
    var usageText: String? = null
    /**
     * Null until a call passes override. The text code reads null as false, and the value picks
     * which usage is compared with the timer length.
     */
    var overrideFlag: Boolean? = null
    var extraText: String? = null

    /**
     * Set back to true whenever a different package arrives, and nothing in this object sets it to
     * false. In TIMER mode it chooses between the timer views and the limit views.
     */
    @JvmField
    var showTimer = true

    /** Whether the timer window (and the block checks that go with it) may show. */
    val showTimerNotifications get() = showTimer
    /**
     * Set when the package changes and cleared by the next call that carries a color, so that
     * first color for a new package never starts a deadline.
     */
    var resetPending = false
    /**
     * Only read here. While it is false, updateWindow still stores the new state but then hides
     * the window.
     */
    var windowShown = false

    /**
     * Notification names already posted. A name in this list blocks another notification until
     * removeNotified takes it out.
     */
    val notifiedApps = ArrayList<String>()

    /**
     * Clock time in milliseconds until which the window may stay visible. The value 0 is already
     * past, so the window hides until the timer restarts.
     */
    var deadline: Long = 0L

    /**
     * Timer length. A new deadline lies 15 s ahead, and usage of at most 15 * 1000 = 15000 ms lets
     * an expired timer restart.
     */
    const val DEFAULT_TIMER_SECONDS = 15
    /**
     * Notification window: 2 * 60 * 1000 = 120000 ms between global and per-app usage.
     */
    const val NOTIFY_MINUTES = 2

    /**
     * Null or empty arguments leave the stored value unchanged, so callers can send only what
     * changed. usageTimeToday and globalTimeToday are not stored and default to 0, which turns off
     * both the notification and the color-triggered deadline.
     */
    fun updateWindow(
        color: WindowColor? = null,
        newMode: WindowMode? = null,
        newArrowSide: ArrowSide? = null,
        newPkg: String? = null,
        newLimitText: String? = null,
        newUsageText: String? = null,
        usageTimeToday: Long = 0L,
        globalTimeToday: Long = 0L,
        notification: String? = null,
        override: Boolean? = null
    ) {
        // Update mode
        newMode?.let { mode = it }

        // Reset for new package
        if (!newPkg.isNullOrEmpty()) {
            // A different package starts afresh: the timer views are enabled again, and deadline 0
            // hides the window until the timer restarts.
            if (packageName != newPkg) {
                showTimer = true
                resetPending = true
                deadline = 0L
            }
            packageName = newPkg
        }

        // Handle color selection and initial timer setup
        color?.let {

            // Only a real color change in TIMER mode, with usage reported, starts a 15 s deadline.
            // resetPending skips this for the first color after a package switch.
            if (mode == WindowMode.TIMER && currentColor != it && showTimer && usageTimeToday != 0L && !resetPending) {
                deadline = Clock().plusSeconds(DEFAULT_TIMER_SECONDS).millis
            }

            // Cleared by any color, even a repeated one, so a later color change can start a
            // deadline.
            resetPending = false
            currentColor = it
        }

        // Other property updates
        newArrowSide?.let { arrowSide = it }
        // Empty strings count as absent, so text once set cannot be cleared through this method.
        if (!newLimitText.isNullOrEmpty()) limitText = newLimitText
        if (!newUsageText.isNullOrEmpty()) usageText = newUsageText
        override?.let { overrideFlag = it }

        // Early exit if missing required data
        if (currentColor == null || mode == null || arrowSide == null ||
            packageName.isNullOrEmpty() || packageName == AppContextHolder.applicationContext.packageName ||
            (limitText.isNullOrEmpty() && usageText.isNullOrEmpty())
        ) return

        // Reached only when color, mode, side, limit or usage text, and a package other than this
        // app's own are all known. Example: 3,600,000 - 3,500,000 = 100,000 ms, which is within
        // 120,000 ms and can trigger the notification.
        val showTimeExceeded = (globalTimeToday - usageTimeToday)

        // Needs both usages reported, a notification name not yet used, and TIMER mode.
        if (globalTimeToday != 0L &&
            usageTimeToday != 0L &&
            !notification.isNullOrEmpty() &&
            showTimeExceeded <=  NOTIFY_MINUTES *60*1000L &&
            !notifiedApps.contains(notification) &&
            mode == WindowMode.TIMER) {

            Analytics.logEvent("floatingTimer", "TimerFloatingWindow", "uninstall_feedback_triggered")

            // The literal 123 in the title resource is replaced by the notification value.
            val title = AppContextHolder.applicationContext.resources.getString(
                StringResources.floating_notification_title_new
            ).replace("123", notification)

            val desc = AppContextHolder.applicationContext.resources.getString(
                StringResources.floating_notification_desc
            )

            val params = mapOf("title" to title, "description" to desc)
            NotificationHelper.showNotificationDefaultChannel("wrap_up_notification_action", params)
            // Recorded so later calls with the same name post nothing.
            notifiedApps.add(notification)
        }

        // Usage checked against the timer length: today's usage when overridden, else the difference
        val displayedUsage = if (overrideFlag == true) usageTimeToday else showTimeExceeded


        // Restart the timer when it has run out and usage is within the timer length
        if (mode == WindowMode.TIMER &&
            displayedUsage <= DEFAULT_TIMER_SECONDS*1000 &&
            Clock().millis >= deadline) {
            // Example: override is true, usageTimeToday is 12000 (at most 15000) and the deadline
            // has passed, so the deadline becomes now plus 15 s. An unexpired deadline is left
            // alone, so repeated calls don't push it forward.
            deadline = Clock().plusSeconds(DEFAULT_TIMER_SECONDS).millis
        }

        // If window hasn't been shown yet, hide it and exit early
        if (!windowShown) {
            // Hides the window if one is registered and showing; the state stored above is kept.
            dismiss()
            return
        }

        // Hide the window once the timer has run out or no window is registered
        if (Clock().millis >= deadline || FloatingWindowRegistry.windows["timerFloatingWindow"] == null) {
            // Passing this check lets the code below cast the current window to a controller and
            // use it.
            dismiss()
            return
        }

        // Update UI of the registered window
        val windowInstance = FloatingWindowRegistry.current() as FloatingWindowController

        // holder is null when the controller has no view yet. Then only the layout refresh and the
        // show check run.
        val holder = windowInstance.window.view?.viewHolder
        if (holder != null) {
            // Non-null, because the early return above needs arrowSide set.
            val side = arrowSide!!
            holder.getView<RoundRectView>(ViewIds.rrArrowContainer).apply {
                val radius = ScreenScale.toDp(4f)
                // Radii are scaled by the display density
                val density = AppContextHolder.applicationContext.resources.displayMetrics.density
                // LEFT squares the left corners and rounds the right ones; any other side does the
                // reverse.
                topLeftRadiusDp = (if (side == ArrowSide.LEFT) 0f else radius) * density
                bottomLeftRadiusDp = (if (side == ArrowSide.LEFT) 0f else radius) * density
                topRightRadiusDp = (if (side == ArrowSide.LEFT) radius else 0f) * density
                bottomRightRadiusDp = (if (side == ArrowSide.LEFT) radius else 0f) * density
            }

            val windowColor = currentColor!!

            // There are three tint groups: text containers, icon containers and arrow containers,
            // each with its own shade per color. A color missing from a map leaves that group's
            // backgrounds as they were.
            tintViews(windowColor, holder, listOf(ViewIds.flSetLimitContainer, ViewIds.flLimitTextContainer,ViewIds.flTimerTextContainer,
                ViewIds.flScreenTimeContainer), mapOf(
                WindowColor.GREEN to ColorResources.color_13543A,
                WindowColor.BLUE to ColorResources.color_2E5696,
                WindowColor.YELLOW to ColorResources.color_937423,
                WindowColor.RED to ColorResources.color_871E25,
                WindowColor.PURPLE to ColorResources.color_622393
            ))

            tintViews(windowColor, holder, listOf(ViewIds.flGalvebexIconContainerR, ViewIds.flGalvebexIconContainerL), mapOf(
                WindowColor.GREEN to ColorResources.color_01A661,
                WindowColor.BLUE to ColorResources.color_2A79F7,
                WindowColor.YELLOW to ColorResources.color_F8B711,
                WindowColor.RED to ColorResources.color_DC424D,
                WindowColor.PURPLE to ColorResources.color_AE11F8
            ))

            tintViews(windowColor, holder, listOf(ViewIds.flArrowContainerR, ViewIds.flArrowContainerL), mapOf(
                WindowColor.GREEN to ColorResources.color_1D6749,
                WindowColor.BLUE to ColorResources.color_254578,
                WindowColor.YELLOW to ColorResources.color_765D1C,
                WindowColor.RED to ColorResources.color_6C181E,
                WindowColor.PURPLE to ColorResources.color_4F1C76
            ))


            val currentSide = arrowSide!!
            val currentWindowMode = mode!!

            val flArrowContainerL = holder.getView<FrameLayout>(ViewIds.flArrowContainerL)
            val flArrowContainerR = holder.getView<FrameLayout>(ViewIds.flArrowContainerR)
            val flGalvebexIconContainerL = holder.getView<FrameLayout>(ViewIds.flGalvebexIconContainerL)
            val flGalvebexIconContainerR = holder.getView<FrameLayout>(ViewIds.flGalvebexIconContainerR)
            val tvLimitContainer = holder.getView<LinearLayout>(ViewIds.flSetLimitContainer)
            val tvLimitTextContainer = holder.getView<FrameLayout>(ViewIds.flLimitTextContainer)
            val tvScreenTextContainer = holder.getView<FrameLayout>(ViewIds.flTimerTextContainer)
            val llScreenTimeContainer = holder.getView<LinearLayout>(ViewIds.flScreenTimeContainer)


            // All eight containers start hidden, so each branch below only turns on what its case
            // needs.
            listOf(
                tvLimitContainer, tvLimitTextContainer,tvScreenTextContainer, llScreenTimeContainer,
                flArrowContainerL, flArrowContainerR, flGalvebexIconContainerL, flGalvebexIconContainerR
            ).forEach { it.visibility = View.GONE }

            when {
                // Branches are tried in order and showTimer wins. SCREEN_TIME and SET_LIMIT
                // content therefore shows only when showTimer is false; for example, showTimer
                // with SET_LIMIT shows just the arrows.
                showTimer && currentWindowMode == WindowMode.TIMER -> {
                    tvScreenTextContainer.visibility = View.VISIBLE
                    flArrowContainerL.visibility = View.VISIBLE
                    flArrowContainerR.visibility = View.VISIBLE
                }
                !showTimer && currentWindowMode == WindowMode.TIMER -> {
                    tvLimitTextContainer.visibility = View.VISIBLE
                    flGalvebexIconContainerL.visibility = View.VISIBLE
                    flGalvebexIconContainerR.visibility = View.VISIBLE
                }
                showTimer -> {
                    flArrowContainerL.visibility = View.VISIBLE
                    flArrowContainerR.visibility = View.VISIBLE
                }
                currentWindowMode == WindowMode.SCREEN_TIME -> {
                    llScreenTimeContainer.visibility = View.VISIBLE
                    flGalvebexIconContainerL.visibility = View.VISIBLE
                    flGalvebexIconContainerR.visibility = View.VISIBLE
                }
                currentWindowMode == WindowMode.SET_LIMIT -> {
                    tvLimitContainer.visibility = View.VISIBLE
                    flGalvebexIconContainerL.visibility = View.VISIBLE
                    flGalvebexIconContainerR.visibility = View.VISIBLE
                }
            }

            // The branches turn on both sides' arrows or icons. This keeps only the pair on the
            // arrow's side.
            if (currentSide == ArrowSide.LEFT) {
                flArrowContainerR.visibility = View.GONE; flGalvebexIconContainerR.visibility = View.GONE
            } else {
                flArrowContainerL.visibility = View.GONE; flGalvebexIconContainerL.visibility = View.GONE
            }

            // Empty strings stand in for unset values so the text replacements below never see
            // null.
            val limitTextValue = limitText.orEmpty()
            val usageTextValue = usageText.orEmpty()
            val pkg = packageName.orEmpty()
            val override = overrideFlag ?: false

            val txtApp = holder.getView<TextView>(ViewIds.txtAppName)
            val txtLimitTextContainer = holder.getView<TextView>(ViewIds.txtSlUsage)

            val txtLimit = holder.getView<TextView>(ViewIds.txtLimit)
            val txtScreenTime = holder.getView<TextView>(ViewIds.txtTimer)
            val txtGlobal = holder.getView<TextView>(ViewIds.txtScreenTime)

            // The ### in each tag string is replaced by the stored text.
            val limitValueText = LocaleContext.get().getString(StringResources.limit_tag_with_value).replace("###", limitTextValue)
            val usageValueText = LocaleContext.get().getString(StringResources.usage_tag_with_value).replace("###", usageTextValue)

            val emergencyMsg = LocaleContext.get().getString(StringResources.emergency_access)+" "+limitTextValue
            // With override, the limit line shows the emergency-access text followed by the limit.
            // Otherwise it shows the limit and usage tags joined by a bullet.
            val message = if (override) emergencyMsg else StringBuilder()
                .append(limitValueText)
                .append(" \u2022 ")
                .append(usageValueText)
                .toString()

            val appLabel = AppInfo.getAppLabel(AppContextHolder.applicationContext, pkg)

            // Labels longer than 10 characters are cut to their first 10 characters plus an
            // ellipsis; a 14-character label becomes 10 characters and "…".
            val shortLabel = if (appLabel.length > 10) appLabel.substring(0, 10) + "…" else appLabel

            txtLimit.text = message
            txtApp.text = shortLabel
            txtLimitTextContainer.text = usageValueText
            // The screen-time and timer views show the raw usage text, while the usage container
            // shows the tagged form.
            txtGlobal.text = usageTextValue
            txtScreenTime.text = usageTextValue
        }

        // Refresh the floating window
        windowInstance.updateLayout()

        // If the window is still not showing after the layout refresh and this app has no tasks,
        // FloatingTriggerActivity is started; a failure to start is only logged.
        if (!(FloatingWindowRegistry.current() as FloatingWindowController).isShowing) {
            // Start the trigger activity when the app has no tasks
            val activityManager = ServiceRegistry.getService(Context.ACTIVITY_SERVICE) as ActivityManager
            // An empty appTasks list means this app has no task to bring forward.
            val isInSameAppTask = activityManager.appTasks.isNotEmpty()
            if (!isInSameAppTask) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                    // application context rather than from an activity.
                    val intent = Intent(
                        AppContextHolder.applicationContext,
                        FloatingTriggerActivity::class.java
                    ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                    AppContextHolder.applicationContext.startActivity(intent)
                } catch (e: Exception) {
                    LoggerHolder.d(e.toString())
                }
            }
        }

    }

    /**
     * Looks up the color's resource in colorMap and paints the background of every listed view ID
     * with it. The views are found through the holder, so the IDs must exist in the window's
     * layout.
     */
    fun tintViews(color: WindowColor, holder: FxViewHolder, views: List<Int>, colorMap: Map<WindowColor, Int>) {
        colorMap[color]?.let { colorRes ->
            val tint = AppContextHolder.applicationContext.getColor(colorRes)
            views.forEach { holder.getView<View>(it).setBackgroundColor(tint) }
        }
    }


    /**
     * Hides the registered timer window, using the hide animation when it is enabled and has a
     * location, otherwise at once. Dragging is turned off even when the window is already hidden.
     */
    fun dismiss() {

        if (FloatingWindowRegistry.windows["timerFloatingWindow"] == null) return
        val windowInstance = FloatingWindowRegistry.current() as FloatingWindowController
        val config = windowInstance.config

        if (config.draggable) {
            // Runs only when draggable is true, so this always sets it to false.
            config.draggable = !config.draggable
        }

        if (!windowInstance.isShowing) return

        // Without a container view there is nothing to animate or hide.
        val view = windowInstance.window.view?.containerView ?: return

        val config2 = windowInstance.animationProvider.config

        if (config2.animationEnabled && config2.location != null) {
            // hide is passed to animate as its callback, and the method returns without hiding
            // directly.
            windowInstance.animationProvider.animate(view) { windowInstance.window.hide() }
            return
        }
        windowInstance.window.hide()

    }

    /**
     * Null, empty or unlisted names do nothing. Removing a name lets it notify again.
     */
    fun removeNotified(removePackage: String?) {
        removePackage?.takeIf { it.isNotEmpty() && notifiedApps.contains(it) }?.let {
            notifiedApps.remove(it)
        }
    }
    /** The window's text at the moment the set-limit button opened the app (SetLimitClickListener). */
    @JvmField
    var lastText: String? = null

    /** The text the window shows now, which SetLimitClickListener keeps as [lastText]. */
    @JvmField
    var currentText: String? = null

    /**
     * updateWindow in its compiled default-argument form, as the window's Java click listeners call
     * it: each argument whose bit is set in [mask] takes its default.
     */
    @JvmStatic
    fun updateWindow(
        color: WindowColor?, newMode: WindowMode?, newArrowSide: ArrowSide?, newPkg: String?, newLimitText: String?,
        newUsageText: String?, usageTimeToday: Long, globalTimeToday: Long, notification: String?, override: Boolean?, mask: Int
    ) = updateWindow(
        if (mask and 1 != 0) null else color, if (mask and 2 != 0) null else newMode, if (mask and 4 != 0) null else newArrowSide,
        if (mask and 8 != 0) null else newPkg, if (mask and 16 != 0) null else newLimitText, if (mask and 32 != 0) null else newUsageText,
        if (mask and 64 != 0) 0L else usageTimeToday, if (mask and 128 != 0) 0L else globalTimeToday,
        if (mask and 256 != 0) null else notification, if (mask and 512 != 0) null else override
    )
}
