package org.syretec.galvebex.services

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Process
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.block.emergency.BlockWindowOverlay
import app.resources.ViewIds
import app.browser.detect.BrowserDetector
import app.detox2.AppDetoxUtils
import app.usage.monitor.AppBlockUtils
import app.animation.ApiCompat
import app.links.AppUtils
import app.links.enqueueRecoveryWork
import app.premium.ui.EmergencyAccessRepository
import app.ui.components2.getCurrentUser
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.PushDelivery
import com.google.firebase.messaging.RemoteMessage
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CyclicBarrier
import kotlin.concurrent.thread
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.shadows.ShadowAccessibilityRecord
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowUsageStatsManager
import org.syretec.galvebex.R
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.addedWindowViews
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.accessibilityService.MyAccessibilityService
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.pushScreenTimeDaily.activity.PushScreenTimeDataDailyTriggerActivity
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpData
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser
import org.syretec.galvebex.features.vpnService.MyVpnService
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import org.syretec.galvebex.features.wifiStateBlocking.WifiSsidDetectActivity
import org.syretec.galvebex.utils.alaramManager.ScheduleWorker
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import org.syretec.galvebex.utils.appPermissionsUtils.services.ForegroundServiceTriggerActivity
import org.syretec.galvebex.utils.appPermissionsUtils.services.MyNotificationListenerService
import org.syretec.galvebex.utils.displayNotification.MyNotificationActionActivity
import viewmodels.SignInRepository
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.usedInFront
import org.syretec.galvebex.waitFor

/** The device's accessibility connection: a node finds itself by its view id (the browser's URL bar). */
@Implements(AccessibilityNodeInfo::class)
class UrlBarNodeShadow : ShadowAccessibilityNodeInfo() {
    @RealObject private lateinit var node: AccessibilityNodeInfo

    @Implementation
    fun findAccessibilityNodeInfosByViewId(viewId: String): List<AccessibilityNodeInfo> =
        if (node.viewIdResourceName == viewId) listOf(node) else emptyList()
}

/**
 * VpnService.Builder on the JVM: its address strings are parsed with java.net (Android's
 * InetAddress.parseNumericAddress is not there), and no tunnel can be established without a device.
 */
@Implements(VpnService.Builder::class)
class VpnBuilderShadow {
    @RealObject private lateinit var builder: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder.addAddress(InetAddress.getByName(address), prefixLength)

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.addDnsServer(InetAddress.getByName(address))

    @Implementation
    fun establish(): ParcelFileDescriptor? = null
}

/** The services, receivers, workers and trigger activities, each run from its start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UrlBarNodeShadow::class, VpnBuilderShadow::class])
class ServiceJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val app get() = shadowOf(context)

    /** Also lets a window's pending traversal or removal run in its own test: a barrier the looper
     *  reset drops would break the next test's window teardown. */
    @After
    fun realTime() {
        blockService?.stopAll()
        DateTimeUtils.setCurrentMillisSystem()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Before
    fun fresh() {
        // Nobody signed in: a session's end syncs the signed-in user's profile (an earlier test's user, without this test's trial) over the stored one.
        FirebaseAuth.getInstance().signOut()
        GalvebexSharedPrefs.clear()
        GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST.clear() // kotpref keeps the set it handed out, which clear() leaves
        BlockWindowOverlay.isShowing = false
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun startedActivities() = generateSequence { app.nextStartedActivity }.toList()

    /** On the main thread with its looper served: a refresh posts the service's notification from there. */
    private fun blockApps(vararg apps: SelectedAppItemModel) {
        val refresh = CoroutineScope(Dispatchers.Main).launch {
            apps.forEach { GalvebexDatabaseProvider.getInstance().selectedAppsDao().insert(it) }
            BlockAppDetectService.refreshBlockingState()
        }
        waitFor("the blocked apps") { refresh.isCompleted }
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The titles posted; work left running by earlier tests may post its own notices too. */
    private fun titles() = notifications().map { it.extras.getString(Notification.EXTRA_TITLE) }

    // --- MyAccessibilityService ---

    private fun browserShows(service: MyAccessibilityService, url: String) {
        val bar = AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "com.android.chrome:id/url_bar"
            text = url
        }
        shadowOf(service).setRootInActiveWindow(bar)
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.android.chrome"
        })
    }

    /** A blocked keyword or website in the browser's address bar opens the block window and counts the block; keywords come first. */
    @Test
    fun aBlockedKeywordOrWebsiteInTheBrowserOpensTheBlockWindowAndCountsIt() {
        // The database lives as long as the JVM: only the rows this test adds are counted.
        val blockRows = { runBlocking { GalvebexDatabaseProvider.getInstance().appBlockCountDao().getAll() }.count { it.packageName != "com.example.blocked" } }
        val rowsBefore = blockRows()
        blockApps(SelectedAppItemModel("k", "Chrome", "com.android.chrome", "app", selectedWebsite = "badsite.com", selectedKeywords = "casino, poker"))
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        BlockAppDetectService.isBlockingActive = true // the block service's pass finds the focus session running
        // A running schedule whose website holds the keyword is not the rule that blocks it.
        AppBlockUtils.scheduleList = arrayListOf(ScheduleBlockingItemModel(scheduleName = "Work", selectedWebsite = "pokerstars.com"))
        browserShows(service, "www.badsite.com/poker")
        AppBlockUtils.scheduleList = arrayListOf()
        assertTrue(BlockWindowOverlay.isShowing)
        assertEquals("Keep focusing", addedWindowViews(context).last().findViewById<android.widget.TextView>(ViewIds.txtSessionType)?.text.toString())
        // The browser itself is sent away from the blocked page, to the default site.
        val away = startedActivities().last()
        assertEquals("http://google.com" to "com.android.chrome", away.dataString to away.`package`)
        BlockWindowOverlay.isShowing = false // closed (Robolectric never attaches the overlay, so hide() can't remove it)
        browserShows(service, "badsite.com/home")
        assertTrue(BlockWindowOverlay.isShowing)
        val counted = BrowserDetector.keywordWebsiteBlockCountData.keywordWebsiteBlockCountList
        BlockAppDetectService.isBlockingActive = false
        assertEquals(listOf("poker" to 2, "badsite.com" to 1), counted.map { it.itemName to it.type })
        waitFor("the block rows") { blockRows() == rowsBefore + 2 }
    }

    /** A click in the browser beside its address bar: the bar is looked up in the clicked view's window. */
    @Test
    fun aClickBesideTheAddressBarFindsTheBlockedWebsite() {
        blockApps(SelectedAppItemModel("k", "Chrome", "com.android.chrome", "app", selectedWebsite = "badsite.com"))
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setRoot(AccessibilityNodeInfo.obtain().apply { viewIdResourceName = "com.android.chrome:id/url_bar"; text = "badsite.com/home" })
        val button = AccessibilityNodeInfo.obtain().apply { viewIdResourceName = "com.android.chrome:id/home_button" }
        shadowOf(button).setAccessibilityWindowInfo(window)
        val click = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED).apply { packageName = "com.android.chrome" }
        Shadow.extract<ShadowAccessibilityRecord>(click).setSourceNode(button)
        BlockAppDetectService.isBlockingActive = true // the block service's pass finds the focus session running
        Robolectric.setupService(MyAccessibilityService::class.java).onAccessibilityEvent(click)
        BlockAppDetectService.isBlockingActive = false
        assertTrue(BlockWindowOverlay.isShowing)
    }

    /** A name blocked as a keyword and then as a website: the window's count is the name's, as stored. */
    @Test
    fun theBlockWindowCountsANamesBlocksWhateverItsType() {
        BlockWindowOverlay.show(context, "com.android.chrome", blockType = 2, blockItemName = "poker")
        BlockWindowOverlay.isShowing = false
        BlockWindowOverlay.show(context, "com.android.chrome", blockType = 1, blockItemName = "poker")
        assertEquals("x2", addedWindowViews(context).last().findViewById<android.widget.TextView>(ViewIds.txtKeywordWebsiteCount)?.text.toString())
    }

    /** The block window's donate button opens the donate page (its invite button: FriendsTest). */
    @Test
    fun theBlockWindowsDonateButtonOpensTheDonatePage() {
        BlockWindowOverlay.show(context, "com.example.blocked")
        addedWindowViews(context).last().findViewById<android.view.View>(ViewIds.donateButton)!!.performClick()
        assertEquals(org.syretec.galvebex.features.donateCoffee.DonateCoffeeActivity::class.java.name, startedActivities().last().component?.className)
    }

    /** The block window's close button: its countdown ends in 'Close', which then closes the window. */
    @Test
    fun theBlockWindowsCloseButtonComesAfterItsCountdown() {
        BlockWindowOverlay.show(context, "com.example.blocked")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val close = addedWindowViews(context).last().findViewById<android.widget.TextView>(ViewIds.timer_count_down)
        assertEquals("Close" to true, close?.text.toString() to close?.hasOnClickListeners())
    }

    /** The block window's rating: five stars open the app's store page, a second after the tap. */
    @Test
    fun theBlockWindowsFiveStarsOpenTheStorePage() {
        BlockWindowOverlay.show(context, "com.example.blocked")
        addedWindowViews(context).last().findViewById<android.view.View>(ViewIds.star5)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BlockWindowOverlay.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("market://details?id=${context.packageName}", startedActivities().lastOrNull()?.dataString)
        // Rated: the next block window asks for no rating.
        BlockWindowOverlay.show(context, "com.example.blocked")
        assertEquals(android.view.View.GONE, addedWindowViews(context).last().findViewById<android.view.View>(ViewIds.rating_container)!!.visibility)
    }

    // --- VPN ---

    /**
     * The trigger activity starts the VPN service once its consent is given; the stop command that the adult-site
     * switch's off sends stops it, and a sticky restart (a null intent) starts it again.
     */
    @Test
    fun theVpnServiceRunsFromItsTriggerActivityUntilItsStopCommand() {
        // Robolectric's VpnService.prepare asks for the consent page: without it the VPN is not started.
        ActivityScenario.launch(VpnServiceTriggerActivity::class.java).close()
        assertTrue(generateSequence { app.nextStartedService }.none { it.component?.className == MyVpnService::class.java.name })
        // The consent page that VpnService.prepare asks for, given.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        ActivityScenario.launch(VpnServiceTriggerActivity::class.java).close()
        val start = app.nextStartedService
        assertEquals(MyVpnService::class.java.name to "start", start.component!!.className to start.action)
        val controller = Robolectric.buildService(MyVpnService::class.java, start).create().startCommand(0, 1)
        waitFor("the VPN running") { MyVpnService.isRunning }

        ApiCompat.controlVpnService(2, "stop")
        val stop = app.nextStartedService
        assertEquals("stop", stop.action)
        controller.withIntent(stop).startCommand(0, 2)
        assertEquals(false, MyVpnService.isRunning)

        // A sticky restart: a new instance, with a null intent.
        val restarted = Robolectric.buildService(MyVpnService::class.java).create().get().apply { onStartCommand(null, Service.START_FLAG_RETRY, 1) }
        waitFor("the VPN running again") { MyVpnService.isRunning }
        restarted.onStartCommand(stop, 0, 2)
    }

    // --- BlockAppDetectService ---

    /** The block service's first pass of a day forgets the notices sent on the last day it ran, also on the same date a year on. */
    @Test
    fun theFirstPassOfADayForgetsTheLastDaysSentNotices() {
        val today = DateTime(2026, 3, 10, 9, 0).millis
        DateTimeUtils.setCurrentMillisFixed(today)
        GalvebexSharedPrefs.APP_ACTIVE_TRIGGERED_TODAY_TIME = DateTime(2025, 3, 10, 21, 0).millis
        GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST.add("daily_usage_100_percent_notification")
        runBlocking { BlockAppDetectService.refreshBlockingState() }
        assertTrue(GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST.isEmpty())
        assertEquals(today, GalvebexSharedPrefs.APP_ACTIVE_TRIGGERED_TODAY_TIME)
    }

    /** The trigger activity starts the service; it goes foreground with its notification and blocks the app in front. */
    @Test
    fun theBlockServiceStartsInTheForegroundAndBlocksTheAppInFront() {
        blockTheGameInFront().stopAll()
    }

    /** A sticky restart (the system starts the killed service again, with a null intent) resumes it in the foreground. */
    @Test
    fun aStickyRestartResumesTheBlockService() {
        startTheBlockService("com.example.mail").stopAll() // running when its process is killed
        val restarted = Robolectric.buildService(BlockAppDetectService::class.java).create().get()
        blockService = restarted
        restarted.onStartCommand(null, Service.START_FLAG_RETRY, 1)
        assertFalse(shadowOf(restarted).isStoppedBySelf)
        waitFor("the foreground notification") { shadowOf(restarted).lastForegroundNotification != null }
    }

    /** The block window's emergency button stores a minute's access to the blocked app, which the block service then leaves open. */
    @Test
    fun theBlockWindowsEmergencyAccessOpensTheAppForAMinute() {
        val service = blockTheGameInFront()
        BlockWindowOverlay.emergencyAccessContainer!!.performClick()
        waitFor("the stored access") { EmergencyAccessRepository.getEmergencyAccessDataList().count == 1 }
        val access = EmergencyAccessRepository.getEmergencyAccessDataList().emergencyAccessDataList.single()
        assertEquals(listOf("com.example.game"), access.appList)
        assertEquals(60_000L, BlockAppDetectService.findEmergencyEndTime(service))
        service.stopAll()
    }

    private fun blockTheGameInFront(): BlockAppDetectService {
        GalvebexSharedPrefs.IS_ONBOARDING_BLOCK_TESTING = true
        blockApps(SelectedAppItemModel("a", "Game", "com.example.game", "app"))
        val service = startTheBlockService("com.example.game")
        waitFor("the block window") { BlockWindowOverlay.isShowing }
        assertEquals("com.example.game", BlockAppDetectService.currentApp.first)
        return service
    }

    /** The block service this test started, stopped after it: one left marked running (a test failed before its stopAll) would keep the trigger activity from starting the next. */
    private var blockService: BlockAppDetectService? = null

    /** Starts the block service from its trigger activity, with [inFront] the app in front. */
    private fun startTheBlockService(inFront: String): BlockAppDetectService {
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        DateTimeUtils.setCurrentMillisFixed(now)
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA =
            AppUtils.toJson(UserProfileData(user = UserProfileUser(freeTrialExpiry = now + 86_400_000)))
        shadowOf(context.getSystemService(UsageStatsManager::class.java))
            .addEvent(inFront, now - 1_000, UsageEvents.Event.ACTIVITY_RESUMED) // brought to the front a second before

        ActivityScenario.launch(ForegroundServiceTriggerActivity::class.java).close()
        val start = app.nextStartedService
        val service = Robolectric.buildService(BlockAppDetectService::class.java, start).create().startCommand(0, 1).get()
        blockService = service
        waitFor("the foreground notification") { shadowOf(service).lastForegroundNotification != null }
        assertEquals(186856493, shadowOf(service).lastForegroundNotificationId)
        return service
    }

    /** The passes of the block service, 500 ms apart, until [done]. */
    private fun passesUntil(what: String, done: () -> Boolean) =
        waitFor(what, idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }, done = done)

    /**
     * An app limit blocks its app once today's counted use reaches the limit, not before; the
     * service's notification then shows the block (the limit was last lifted on this date a year ago).
     */
    @Test
    fun anAppLimitBlocksItsAppOnceItsUseIsSpent() {
        val usageFromStats = AppDetoxUtils.usageToday
        var usedToday = 0L
        AppDetoxUtils.usageToday = { _, _ -> usedToday }
        try {
            runBlocking {
                // An earlier limit of two hours on the same app does not keep Reels' spent limit from blocking it.
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(AppDetoxItemModel(
                    appDetoxName = "All apps", selectedApps = "com.example.reels, com.example.other", blockTiming = 7_200_000, blockUntil = 3_600_000,
                    daysOfWeek = 1234567, blockingDateTime = System.currentTimeMillis(), _id = "u1_appdetox_all",
                ))
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(AppDetoxItemModel(
                    appDetoxName = "Reels", selectedApps = "com.example.reels", blockTiming = 1_800_000, blockUntil = 3_600_000,
                    daysOfWeek = 1234567, blockingDateTime = System.currentTimeMillis(), _id = "u1_appdetox_reels",
                    removeLimitForTodayTime = DateTime().minusYears(1).millis,
                ))
            }
            val service = startTheBlockService("com.example.reels")
            passesUntil("two seconds in the app") {
                BlockAppDetectService.currentApp.let { it.first == "com.example.reels" && it.second.first >= 2_000 }
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(BlockWindowOverlay.isShowing)
            usedToday = 1_800_000
            passesUntil("the block window") { BlockWindowOverlay.isShowing }
            usedToday = 1_900_000
            CoroutineScope(Dispatchers.IO).launch { BlockAppDetectService.refreshBlockingState() }
            passesUntil("the limit's notification") { "Reels is on ⌛" in titles() }
            service.stopAll()
        } finally {
            AppDetoxUtils.usageToday = usageFromStats
        }
    }

    /** The browser check blocks a schedule's website only while the schedule runs, as the block service's pass finds it. */
    @Test
    fun aSchedulesWebsiteIsBlockedOnlyWhileTheScheduleRuns() {
        val tomorrow = DateTime.now().plusDays(1).dayOfWeek.toLong()
        runBlocking {
            val schedules = GalvebexDatabaseProvider.getInstance().scheduleDao()
            schedules.insert(ScheduleBlockingItemModel(scheduleName = "All day", fromTime = 0, toTime = 86_399_999, daysOfWeek = 1234567, selectedWebsite = "nowsite.com", _id = "u1_schedule_now"))
            schedules.insert(ScheduleBlockingItemModel(scheduleName = "Tomorrow", fromTime = 0, toTime = 86_399_999, daysOfWeek = tomorrow, selectedWebsite = "latersite.com", _id = "u1_schedule_later"))
        }
        val service = startTheBlockService("com.example.game")
        passesUntil("the running schedules") { AppBlockUtils.scheduleList.any { it.scheduleName == "All day" } }
        BlockWindowOverlay.isShowing = false
        val accessibility = Robolectric.setupService(MyAccessibilityService::class.java)
        browserShows(accessibility, "latersite.com")
        assertFalse(BlockWindowOverlay.isShowing)
        browserShows(accessibility, "nowsite.com")
        assertTrue(BlockWindowOverlay.isShowing)
        service.stopAll()
    }

    // --- Firebase messaging and the notification actions ---

    /** A room-winner push shows its notification; tapping it opens MainActivity on the invite popup. */
    @Test
    fun aPushMessageShowsItsNotificationAndItsTapOpensTheApp() {
        PushDelivery.deliver(context, RemoteMessage.Builder("app@fcm").setData(mapOf("flag" to "winner", "username" to "Ann")).build())
        val title = "${context.getString(R.string.room_winner_title)} Ann \uD83C\uDFC6"
        val posted = notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        val tap = shadowOf(posted.contentIntent).savedIntent
        ActivityScenario.launch<MyNotificationActionActivity>(tap).close()
        val opened = startedActivities().last()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("open_invite_page_popup", opened.getStringExtra("open_from_notification"))
    }

    /** A friend's join push starts the room's session on its creator's phone, also when that join filled the room. */
    @Test
    fun aFriendsJoinStartsTheRoomsSessionForItsCreatorAlsoWhenTheRoomIsFull() {
        val uid = signedIn()
        installLauncherApp(context, "com.example.game")
        val room = backend.Room("FULL02", uid, null, null, listOf("com.example.game"), "Working", 1_800_000L, System.currentTimeMillis())
        (1..9).forEach { room.members.add("friend$it") }
        BackendServer.store.rooms[room.roomId] = room
        PushDelivery.deliver(context, RemoteMessage.Builder("app@fcm")
            .setData(mapOf("flag" to "inform_on_join", "roomId" to "FULL02", "friendUsername" to "Bob")).build())
        // Until the join has also stored the room's apps and marked the session as the room's (its last write), so that its work ends in this test.
        waitFor("the room's session") { GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis() && "FULL02" in GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA }
    }

    /** Each notification action opens MainActivity on the page its extra names. */
    @Test
    fun eachNotificationActionOpensThePageMainActivityReads() {
        val pages = mapOf(
            "morning_notification" to "open_schedule_page",
            "time_base_notification_1pm_first_1" to "open_invite_page",
            "time_base_notification_11am_first_1" to "open_profile_page",
            "time_base_notification_3pm_first_1" to "open_focus_page",
            "time_base_notification_5pm_first_1" to "open_invite_page_popup",
            "app_install_notification_third" to "open_schedule_page",
            "time_base_notification_7pm_first_1" to "open_invite_page",
            "show_request_to_purchase_premium_action" to null,
            "app_blocking_service_notification_action" to null,
            "instagram_challenge_notification" to null,
        )
        pages.forEach { (action, page) ->
            val intent = Intent(context, MyNotificationActionActivity::class.java).setAction(action)
            ActivityScenario.launch<MyNotificationActionActivity>(intent).close()
            val opened = startedActivities().last { it.component?.className == MainActivity::class.java.name }
            assertEquals(action, page, opened.getStringExtra("open_from_notification"))
        }
        // The wrap-up action only clears its notification.
        context.getSystemService(NotificationManager::class.java)!!.notify(7, Notification.Builder(context, "c").build())
        ActivityScenario.launch<MyNotificationActionActivity>(Intent(context, MyNotificationActionActivity::class.java)
            .setAction("wrap_up_notification_action").putExtra("notificationId", 7)).close()
        assertTrue(notifications().none { it.channelId == "c" } && startedActivities().isEmpty())
    }

    // --- Receivers ---

    /** After boot the blocking service's trigger and, with adult-site blocking on, the VPN's come back. */
    @Test
    fun blockingComesBackAfterBoot() {
        GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS = true
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            setOf(ForegroundServiceTriggerActivity::class.java.name, VpnServiceTriggerActivity::class.java.name),
            startedActivities().map { it.component!!.className }.toSet())
    }

    /**
     * After a restart the block service's two starts (the boot receiver's and the notification
     * listener's) check the focus session at once: one that ended while the phone was off counts once.
     */
    @Test
    fun aSessionThatEndedDuringARestartIsCompletedOnce() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        GalvebexSharedPrefs.APP_ACTIVE_TRIGGERED_TODAY_TIME = System.currentTimeMillis()
        repeat(15) { round ->
            GalvebexSharedPrefs.QUICK_SESSION_UNIQUE_ID = "restart$round"
            // Plain writes: a bulk edit is shared by every thread, so the last round's late check would write into it.
            GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() - 60_000
            GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = true
            val starts = CyclicBarrier(2)
            List(2) { thread { starts.await(); runBlocking { BlockAppDetectService.refreshBlockingState() } } }.forEach { it.join() }
            // The completion's follow-up pushes the finished session (kept to push again: nobody is signed in).
            waitFor("session $round's push") { "\"restart$round\"" in GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND }
        }
        assertEquals(15, GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS)
    }

    /** While the block service runs, the screen going off pauses its detection and a Wi-Fi connection checks the network's name. */
    @Test
    fun theServiceReceiverFollowsTheScreenAndTheWifi() {
        val controller = Robolectric.buildService(BlockAppDetectService::class.java).create()
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BlockAppDetectService.isDetectionPaused)
        context.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, BlockAppDetectService.isDetectionPaused)

        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        context.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WifiSsidDetectActivity::class.java.name, app.nextStartedActivity.component!!.className)
        controller.destroy()
    }

    /** Two apps installed at the same moment are both recorded for blocking while the new-install setting is on. */
    @Test
    fun newlyInstalledAppsAreRecordedForBlocking() {
        GalvebexSharedPrefs.BLOCK_NEW_INSTALL_APP_STATUS = true
        val fresh = listOf("com.example.fresh", "com.example.other")
        val added = fresh.map { pkg ->
            shadowOf(context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
                packageName = pkg
                firstInstallTime = System.currentTimeMillis(); lastUpdateTime = firstInstallTime
            })
            Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")).setPackage(context.packageName)
        }
        // Under Robolectric a broadcast with a package: URI doesn't reach the manifest's receivers,
        // so the receiver that the manifest resolves for it is handed the intent.
        added.forEach { app.getReceiversForIntent(it).single().onReceive(context, it) }
        // Polled from the preferences themselves: kotpref's cached set, read from this thread while
        // the receiver's IO threads add to it, may hide the writes.
        waitFor("the recorded installs") {
            GalvebexSharedPrefs.preferences.getStringSet("new_install_app_package_list", null).orEmpty().containsAll(fresh)
        }
    }

    // --- Workers ---

    /** The purchase reminder work posts its notification while premium is not bought. */
    @Test
    fun theScheduleWorkerPostsThePurchaseReminder() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val request = OneTimeWorkRequestBuilder<ScheduleWorker>().addTag("premium").build()
        WorkManager.getInstance(context).enqueue(request).result.get()
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!.state)
        assertTrue(titles().any { it!!.startsWith(context.getString(R.string.offer_is_expiring)) })
    }

    /** The landing page's recovery work enqueues both periodic works; the test driver runs the one named. */
    private fun runRecoveryWork(name: String) {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppUtils.enqueueRecoveryWork()
        val id = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().id
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(id)
    }

    private fun signedIn(): String {
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("s${System.nanoTime()}@example.com", "secret1")
        val uid = getCurrentUser()!!.uid
        runBlocking { SignInRepository().registerUser(SignInSignUpData(uid, "Ann", "secret1", null), null) }
        return uid
    }

    /** The daily push work (with no app task, through its trigger activity) sends yesterday's top apps to the backend. */
    @Test
    fun theDailyScreenTimePushReachesTheBackend() {
        val uid = signedIn()
        val yesterday = DateTime().minusDays(1).withHourOfDay(10).millis
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).apply {
            addEvent("com.example.game", yesterday, UsageEvents.Event.ACTIVITY_RESUMED)
            addEvent("com.example.game", yesterday + 1_800_000, UsageEvents.Event.ACTIVITY_PAUSED)
        }
        runRecoveryWork("PushDailyScreenTimeDataWorker")
        waitFor("the trigger activity") { app.peekNextStartedActivity() != null }
        val trigger = app.nextStartedActivity
        assertEquals(PushScreenTimeDataDailyTriggerActivity::class.java.name, trigger.component!!.className)
        ActivityScenario.launch<PushScreenTimeDataDailyTriggerActivity>(trigger).close()
        waitFor("the pushed screen time") { BackendServer.store.users[uid]?.screenTime != null }
        val pushed = BackendServer.store.users[uid]!!.screenTime!!
        assertEquals("com.example.game", pushed.getAsJsonArray("topApps")[0].asJsonObject["package"].asString)
        assertEquals(1_800_000L, pushed["totalScreenTime"].asLong)
    }

    /**
     * The periodic usage check runs the daily notification scheduler: a new user gets the first
     * notice; two of today's schedules that start within five minutes are both announced.
     */
    @Test
    fun theUsageCheckWorkPostsTheFirstDailyNotification() {
        signedIn()
        listOf(120_000L, 240_000L).forEach { GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.add(
            AppUtils.toJson(org.syretec.galvebex.features.scheduleSession.data.ActiveSessionPair("s$it", System.currentTimeMillis() + it))) }
        runRecoveryWork("AppDataCheckWorker")
        waitFor("the first daily notification") { context.getString(R.string.app_install_notification_title_1) in titles() }
        assertTrue("app_install_notification_first" in GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST)
        assertTrue(GalvebexSharedPrefs.SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST.isEmpty())
    }

    // --- MyNotificationListenerService ---

    /**
     * A blocked app's notification is removed as it arrives while its focus session runs, and kept once the session has
     * ended (the block service's pass finds it over); the installer's about this app gives way to the feedback notice.
     */
    @Test
    fun notificationsOfBlockedAppsAndOfTheInstallerAreHandled() {
        blockApps(SelectedAppItemModel("a", "Game", "com.example.game", "app"))
        GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF = true
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 3_600_000
        val blockService = startTheBlockService("com.example.mail")
        passesUntil("a pass in the session") { BlockAppDetectService.isBlockingActive }
        val service = Robolectric.setupService(MyNotificationListenerService::class.java)
        val listener = Shadow.extract<ShadowNotificationListenerService>(service)
        fun post(pkg: String, title: String) =
            listener.addActiveNotification(pkg, 1, Notification.Builder(context, "c").setContentTitle(title).build())
        post("com.example.game", "New level")
        post("com.example.mail", "Hello")
        post("com.google.android.packageinstaller", "Uninstall Galvebex?")
        service.activeNotifications.forEach { service.onNotificationPosted(it) }
        assertEquals(listOf("com.example.mail"), service.activeNotifications.map { it.packageName })
        assertTrue(context.getString(R.string.uninstall_notification_title) in titles())
        // The session ends; its app stays chosen (selected_apps_table) and its next notification is kept.
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = DateTimeUtils.currentTimeMillis() - 1_000
        passesUntil("a pass after the session") { !BlockAppDetectService.isBlockingActive }
        blockService.stopAll()
        post("com.example.game", "Daily reward")
        service.activeNotifications.forEach { service.onNotificationPosted(it) }
        assertEquals(listOf("com.example.game", "com.example.mail"), service.activeNotifications.map { it.packageName }.sorted())
    }

    /** At 9 am the usage check greets a user whose phone use yesterday stayed under five hours with 'Good morning' and that use. */
    @Test
    fun theNineOClockNoticeGreetsALightUser() {
        val nine = DateTime().withTime(9, 1, 0, 0)
        DateTimeUtils.setCurrentMillisFixed(nine.millis)
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val yesterday = nine.minusDays(1).withHourOfDay(10).millis
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.game").setFirstTimeStamp(yesterday)
                .setLastTimeStamp(yesterday + 5_400_000).setTotalTimeInForeground(5_400_000).build())
        runRecoveryWork("AppDataCheckWorker")
        val nineAm = listOf(R.string.time_base_notification_title_9am_1, R.string.time_base_notification_title_9am_2).map { context.getString(it) }
        waitFor("the 9 am notice") { titles().any { it in nineAm } }
        val notice = notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == nineAm[0] }
        assertTrue("01h 30m" in notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** At 11 am the usage check sends the 11 am notice. */
    @Test
    fun theElevenOClockNoticeComesAtEleven() {
        DateTimeUtils.setCurrentMillisFixed(DateTime().withTime(11, 1, 0, 0).millis)
        runRecoveryWork("AppDataCheckWorker")
        waitFor("the 11 am notice") { context.getString(R.string.time_base_notification_title_11am_1) in titles() }
        assertTrue("time_base_notification_11am_first_1" in GalvebexSharedPrefs.DAILY_NOTIFICATION_SENT_LIST)
    }

    /** The usage check tells a user whose phone use today passed the profile's daily screen-time limit that it is used up. */
    @Test
    fun theUsageCheckTellsAUserPastTheDailyScreenTimeLimit() {
        // At 9:01 the check's last notice is the 9 am one, sent after the limit's: the work has then ended.
        DateTimeUtils.setCurrentMillisFixed(DateTime().withTime(9, 1, 0, 0).millis)
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val now = DateTimeUtils.currentTimeMillis()
        usedInFront(context, "com.example.game", now - 7_200_000, now - 60_000)
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(UserProfileData(user = UserProfileUser(screentimeLimit = 3_600_000)))
        runRecoveryWork("AppDataCheckWorker")
        waitFor("the limit's and the 9 am notice") { context.getString(R.string.dailY_limit_reached) in titles() &&
            titles().any { it == context.getString(R.string.time_base_notification_title_9am_1) } }
        val notice = notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == context.getString(R.string.dailY_limit_reached) }
        assertTrue("screen time" in notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** A focus session's websites are blocked in the browser only while the session runs, as the block service's pass finds it. */
    @Test
    fun aFocusSessionsWebsiteIsLeftOpenOnceNoSessionRuns() {
        blockApps(SelectedAppItemModel("badsite.com", "", "", "selected_blocking_apps", selectedWebsite = "badsite.com"))
        val service = startTheBlockService("com.example.game")
        passesUntil("a pass with no session running") { BlockAppDetectService.currentApp.let { it.first == "com.example.game" && it.second.first >= 500 } }
        BlockWindowOverlay.isShowing = false
        browserShows(Robolectric.setupService(MyAccessibilityService::class.java), "https://www.badsite.com/home")
        service.stopAll()
        assertFalse(BlockWindowOverlay.isShowing)
    }
}
