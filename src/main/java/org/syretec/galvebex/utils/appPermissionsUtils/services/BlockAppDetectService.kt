/*
 * Runs a sticky Android service that registers receivers for screen, Wi-Fi, location and package
 * broadcasts and posts two tick runnables on main-looper handlers. Each start command replaces
 * both handlers and launches the foreground task on an IO coroutine scope. stopAll unregisters the
 * receivers, clears the handlers, cancels the scope and stops the service. The companion object
 * holds process-wide state shared with the tick and block tasks: the current target package with
 * its usage numbers, schedule and detox lists, and Compose state for the UI. updateBlockState
 * matches the target against active detox sessions, then either calls runBlockCheck or computes
 * the timer window's text and colour, and hands the result to SyncBlockStateTask on the main
 * thread. A live emergency access entry for the package hides the timer and skips the block check.
 */
package org.syretec.galvebex.utils.appPermissionsUtils.services

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.alnovik.FocusNotificationController
import app.blocking.service.BlockAppTask as BlockCheckTask
import app.blocking.service.ServiceTickRunnable
import app.blocking.service.StartForegroundTask
import app.blocking.service.SyncBlockStateTask
import analytics.Analytics
import time.Clock
import app.context.AppContextHolder
import app.detox2.AppDetoxUtils
import json.JsonUtils
import app.logging.Logger2
import app.notification.NotificationHelper
import app.text.TextLambdas
import app.widget.TimerWindowManager
import app.usage.monitor.AppBlockUtils
import app.usage.monitor.ServiceReceivers
import model.WindowColor
import model.WindowMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataList

class BlockAppDetectService : Service() {

    override fun onBind(intent: Intent): IBinder? = null
    /**
     * Supervisor job for every coroutine launched on scope: one failing child does not cancel the
     * others, and cancelling it in stopAll ends them all.
     */
    private val serviceScope = SupervisorJob()

    val scope = CoroutineScope(Dispatchers.IO + serviceScope)

    /**
     * Both handlers post to the main looper; onStartCommand clears and replaces each one, so a
     * repeated start does not leave the previous handler's queued ticks behind.
     */
    var screenHandler: Handler? = null
    var packageHandler: Handler? = null

    /**
     * Receivers are registered once per service instance here, not once per start command, and are
     * unregistered in stopAll.
     */
    override fun onCreate() {
        super.onCreate()
        registerScreenOffReceiver()
        registerAppInstallUninstallReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAll()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A sticky restart delivers a null intent. That gives an empty action, but a restart
        // resumes ticks instead of stopping the service.
        val actionType = intent?.action ?: ""
        Logger2.debug()

        // A non-null intent must carry a non-empty action other than "stop" for the service to
        // run; an explicit start with no action stops it.
        if (intent != null && (actionType.isEmpty() || actionType == "stop")) {
            stopSelf()
        } else {
            Analytics.logEvent("AlnoVikService", "BlockAppDetectService", "service_started")
            screenHandler?.removeCallbacksAndMessages(null)
            screenHandler = Handler(Looper.getMainLooper())
            screenHandler?.post(ServiceTickRunnable(this, 1))

            packageHandler?.removeCallbacksAndMessages(null)
            packageHandler = Handler(Looper.getMainLooper())
            packageHandler?.post(
                ServiceTickRunnable(this, 0)
            )
            // The foreground setup is launched on the IO scope after both ticks are posted, and
            // launch returns without waiting for it.
            scope.launch(block = StartForegroundTask(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // START_STICKY makes the system recreate the service after it is killed and call this with
        // a null intent, which takes the else branch above.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger2.debug()
        stopAll()
        return super.onUnbind(intent)
    }

    /**
     * Unregistering a receiver that is not registered throws, so each call is wrapped; this lets
     * stopAll run from both onDestroy and onUnbind, or twice.
     */
    fun stopAll() {
        Logger2.debug()
        runCatching { unregisterReceiver(ServiceReceivers.screenReceiver) }
        runCatching { unregisterReceiver(ServiceReceivers.installReceiver) }
        screenHandler?.removeCallbacksAndMessages(null)
        packageHandler?.removeCallbacksAndMessages(null)
        isActive = false
        // Once this job is cancelled, any coroutine launched on scope by this instance is
        // cancelled at once, so a stopped instance cannot run StartForegroundTask again.
        serviceScope.cancel(null)
        stopSelf()
    }

    private fun registerScreenOffReceiver() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
            // The Wi-Fi and location changes that the receiver's kind 0 also handles.
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }

        Logger2.debug()
        // Registered without an export flag, unlike the install receiver; any exception from the
        // call is swallowed.
        runCatching { registerReceiver(ServiceReceivers.screenReceiver, filter) }
    }

    private fun registerAppInstallUninstallReceiver() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_MY_PACKAGE_REPLACED)
            // Package broadcasts carry a package: URI, so without this scheme the filter would
            // match none of them.
            addDataScheme("package")
        }

        runCatching {
            ContextCompat.registerReceiver(
                this,
                ServiceReceivers.installReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Process-wide state shared by the service, its tick runnables and the block tasks; nothing
     * here is synchronised, and each alias below reads or writes one of these same backing fields,
     * for example isBlockingActive and isEnabled.
     */
    companion object {
        var currentSchedule: ScheduleBlockingItemModel? = null
        var currentAppDetox: AppDetoxItemModel? = null

        var isActive = false
        var isEnabled = false
        var isRegistered = false

        val lock = FocusNotificationController(14)

        var pendingState: List<String> = emptyList()
        var lastState: List<ScheduleBlockingItemModel> = emptyList()
        var snapshotState: List<AppDetoxItemModel> = emptyList()

        var checkIntervalMs = 1L

        /**
         * Compose state, so UI that reads these values recomposes when they change.
         */
        val usageMillisState = mutableStateOf(0L)
        val timerMillisState = mutableStateOf(0L)
        val isBlockingState = mutableStateOf(false)

        /**
         * Target package, then a usage baseline compared with the session's millis, then the
         * blocked millis last seen for that package's session. An empty package makes
         * updateBlockState return at once.
         */
        var currentTarget: Pair<String, Pair<Long, Long>> = Pair("", Pair(0L, 0L))

        var knownPackages = hashSetOf<String>()

        // The names the tick, the block checks and the notification code use for the state above.
        var currentApp: Pair<String, Pair<Long, Long>>
            get() = currentTarget
            set(value) { currentTarget = value }
        val currentAppUsage get() = currentTarget
        /** Screen off or locked: the app-in-front detection waits. */
        val isDetectionPaused get() = isRegistered
        var isBlockingActive: Boolean
            get() = isEnabled
            set(value) { isEnabled = value }
        val blockedApps get() = pendingState
        val scheduleList get() = lastState
        val unsupportedBrowserPackages get() = knownPackages
        val usedMillisState get() = timerMillisState
        val controller get() = lock
        val blockingController get() = lock
        var isInitialized: Boolean
            get() = isActive
            set(value) { isActive = value }
        val isServiceRunning get() = isActive
        var isQuickSessionRunning = false

        suspend fun refreshBlockingState() = lock.refreshBlockingState()

        suspend fun updateNotificationText() = lock.updateNotificationText()

        /** Refreshes the text of the service's notification in the background. */
        fun showFocusNotification() {
            // This scope is created on each call and is not tied to the service, so stopAll does
            // not cancel the update.
            CoroutineScope(Dispatchers.IO).launch { lock.updateNotificationText() }
        }

        /** Posts the service's ongoing notification again with this text. */
        fun updateNotification(title: String, message: String) {
            val context = AppContextHolder.get()
            // Without the notification permission nothing is posted and no error is raised.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                androidx.core.app.NotificationManagerCompat.from(context)
                    .notify(186856493, NotificationHelper.buildAppBlockingNotification(title, message))
            }
        }

        /**
         * runBlockCheck in the form the detection pass calls it: mask holds a bit for each of
         * scheduleItem, appDetoxItem, wasBlocked (a new install) and showOverlay (an unsupported
         * browser); a clear bit for one of the two flags means it is set.
         */
        suspend fun showBlockPage(
            service: BlockAppDetectService,
            scheduleItem: ScheduleBlockingItemModel?,
            appDetoxItem: AppDetoxItemModel?,
            mask: Int
        ) = runBlockCheck(service, scheduleItem, appDetoxItem, mask and 4 == 0, mask and 8 == 0)

        /** The checks after the blocked-apps and schedule checks of a pass: the app limits and the timer window. */
        suspend fun runAdditionalBlockChecks(service: BlockAppDetectService) = updateBlockState(service)

        /**
         * Runs one pass for currentTarget: it finds the package's active detox session, runs the
         * block check or builds the timer window's values, and then always hands them to
         * SyncBlockStateTask, unless the package is empty.
         */
        suspend fun updateBlockState(blockAppDetectService: BlockAppDetectService) {
            if (currentTarget.first.isEmpty()) return

            val processActiveSessions = AppDetoxUtils.instance.processActiveSessions()

            // Only the first active session whose selected apps include the package is used, even
            // if several do.
            val activeSession = processActiveSessions.firstOrNull {
                AppBlockUtils.csvContainsPackage(it.first.selectedApps, currentTarget.first)
            }

            // Reset the tracked usage when the session's blocked time has changed
            activeSession?.let {
                val (isBlocked, blockedMillis) = it.second
                // Example: target (pkg, (5000, 100000)) and an unblocked session reporting 120000
                // give (pkg, (0, 120000)); a blocked session never resets it.
                if (!isBlocked && currentTarget.second.second != blockedMillis) {
                    currentTarget = Pair(currentTarget.first, Pair(0L, blockedMillis))
                }
            }

            if (activeSession != null) {
                val (isBlocked, usedMillis) = activeSession.second
                // Example: baseline 5000 and an unblocked session at 2000 (equal to the stored
                // blocked millis, so no reset) runs the check; at 6000 it goes to the timer branch
                // below instead.
                if (isBlocked || usedMillis < currentTarget.second.first) {
                    runBlockCheck(
                        blockAppDetectService,
                        appDetoxItem = activeSession.first
                    )
                }
            }

            // Any live emergency access for the package turns the timer off for this pass;
            // runBlockCheck also returns early in that case.
            val emergencyEndTime = findEmergencyEndTime(blockAppDetectService)

            var windowMode: WindowMode? = null
            var windowColor: WindowColor? = null
            var totalTimeText: String? = null
            var usedTimeText: String? = null
            var usedMillisTotal = 0L
            var blockTiming = 0L
            var detoxName: String? = null
            var showTimer: Boolean
            var showWarning = false

            if (emergencyEndTime != null) {
                showTimer = false
            } else if (activeSession == null) {
                showTimer = false
            } else {
                showTimer = false
                val (isBlocked, usedMillis) = activeSession.second

                // This is the exact opposite of the check above, so for a given session a pass
                // either runs the block check or fills the timer values, never both.
                if (!isBlocked && usedMillis >= currentTarget.second.first) {
                    val appDetoxItemModel = activeSession.first
                    val remainingUsedMillis = (appDetoxItemModel.blockTiming - usedMillis)

                    // The session's millis are the use left. Example: blockTiming 3600000, 3000000
                    // left and baseline 0 give 600000 used and a total of 600000.
                    val totalUsedMillis = currentTarget.second.first + remainingUsedMillis

                    windowMode = WindowMode.TIMER
                    var formattedTiming = AppDetoxUtils.formatDuration(appDetoxItemModel.blockTiming)
                    val timingParts = formattedTiming.split(" ")
                    // If the transform throws, the untransformed duration text is kept.
                    try {
                        formattedTiming = timingParts.joinToString(" ", transform = TextLambdas(29))
                    } catch (e: Exception) {
                    }
                    totalTimeText = formattedTiming
                    blockTiming = appDetoxItemModel.blockTiming
                    usedMillisTotal = totalUsedMillis
                    detoxName = appDetoxItemModel.appDetoxName
                    usedTimeText = AppDetoxUtils.formatDuration(totalUsedMillis)
                    showTimer = true

                    // Colour depends on the detox length in hours and the share of it already used
                    val timing = appDetoxItemModel.blockTiming
                    // Converts milliseconds to hours at 3,600,000 ms per hour.
                    val hours = timing.toDouble() / 3.6E06
                    // A zero blockTiming would divide by zero, so it counts as 0 percent.
                    val percent = if (timing > 0L) {
                        totalUsedMillis / timing.toDouble() * 100
                    } else {
                        0.0
                    }
                    // Example: blockTiming 14400000 is 4 hours, and 7200000 used is 50 percent,
                    // which is not below 50 but is below 75, so BLUE. Exactly 3 hours falls in
                    // this band, exactly 0.5 in the two-colour band, and anything above 5 hours is
                    // always GREEN.
                    windowColor = if (3.0 <= hours && hours <= 5.0) {
                        when {
                            percent < 25.0 -> WindowColor.GREEN
                            percent < 50.0 -> WindowColor.YELLOW
                            percent < 75.0 -> WindowColor.BLUE
                            percent < 90.0 -> WindowColor.PURPLE
                            else -> WindowColor.RED
                        }
                    } else if (hours > 0.5 && hours < 3.0) {
                        when {
                            percent < 25.0 -> WindowColor.GREEN
                            percent < 50.0 -> WindowColor.YELLOW
                            percent < 75.0 -> WindowColor.BLUE
                            else -> WindowColor.RED
                        }
                    } else if (hours <= 0.5) {
                        if (percent < 50.0) WindowColor.GREEN else WindowColor.RED
                    } else {
                        WindowColor.GREEN
                    }
                }
            }

            // The timer is never shown while this app itself is the target.
            if (currentTarget.first == AppContextHolder.get().packageName) {
                showTimer = false
            }

            // The setting only hides the timer: the computed colour, text and millis are still
            // passed on.
            if (!GalvebexSharedPrefs.SMART_TIMER_RECOMMENDATIONS) {
                showTimer = false
            }

            // withContext suspends this pass until the task has run on the main thread.
            withContext(
                Dispatchers.Main,
                SyncBlockStateTask(
                    showTimer,
                    windowColor,
                    windowMode,
                    totalTimeText,
                    usedTimeText,
                    usedMillisTotal,
                    blockTiming,
                    detoxName,
                    showWarning
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        /**
         * Reads the emergency access list from preferences on every call and falls back to an
         * empty list when parsing gives null. It returns the millis left on the latest-ending live
         * entry that covers the target, or null. Example: at 1000, with entries ending at 5000 and
         * 9000, it returns 8000.
         */
        fun findEmergencyEndTime(blockAppDetectService: BlockAppDetectService): Long? {
            val emergencyAccessDataList =
                JsonUtils.fromJson(
                    EmergencyAccessDataList::class.java,
                    GalvebexSharedPrefs.EMERGENCY_ACCESS_DATA
                )
                    ?: EmergencyAccessDataList()
            val currentTime = Clock().millis

            // 1. Filter items where endTime > currentTime AND currentTarget.first is in their app list
            val filteredItems = emergencyAccessDataList.emergencyAccessDataList.filter {
                val targetPkg = currentTarget.first
                it.endTime > currentTime && AppBlockUtils.listContainsPackage(
                    targetPkg,
                    it.appList
                )
            }

            if (filteredItems.isEmpty()) return null

            // 2. Find item with maximum endTime
            return filteredItems.maxByOrNull { it.endTime }?.let {
                it.endTime - currentTime
            }
        }

        /**
         * Returns early while emergency access covers the target or when timer notifications are
         * off; otherwise it runs BlockCheckTask on the main thread and waits for it.
         */
        suspend fun runBlockCheck(
            service: BlockAppDetectService,
            scheduleItem: ScheduleBlockingItemModel? = null,
            appDetoxItem: AppDetoxItemModel? = null,
            wasBlocked: Boolean = false,
            showOverlay: Boolean = false,
        ) {
            val emergencyEndTime = findEmergencyEndTime(blockAppDetectService = service)
            if (emergencyEndTime != null) {
                return
            }
            val showTimerNotifications = TimerWindowManager.showTimerNotifications
            if (!showTimerNotifications) return
            withContext(
                Dispatchers.Main,
                BlockCheckTask(
                    service,
                    appDetoxItem,
                    scheduleItem,
                    wasBlocked,
                    showOverlay,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
