package org.syretec.galvebex

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.links.AppUtils
import app.navigation.Destination
import com.airbnb.mvrx.withState
import backend.BackendServer
import backend.Room
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.LeaveRoomParams
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/**
 * MainActivity and, through it, MainActivityPageViewModel's start-up jobs (against the backend
 * stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedOut()
    }

    private fun start() = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))


    @Test
    fun startsAndShowsItsContent() {
        TestBackend.signUp() // a signed-in user's start shows the landing
        BackendServer.store.countryCode = "NZ"
        start()
        compose.onNodeWithText("Strict mode").assertExists()
        waitFor("the ip lookup's country") { GalvebexSharedPrefs.DEVICE_COUNTRY_CODE == "NZ" }
        // The landing's opening (the first commit's LandingPageCoroutine 1) is recorded.
        waitFor("the landing's opening") { analytics.AnalyticsEvents.events.any { it.name == "open_landing_page" } }
    }

    @Test
    fun aNewIntentReplacesTheOneTheScreensReadTheirExtrasFrom() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("open_from_notification", "open_schedule_page"))
        assertEquals("open_schedule_page", controller.get().intent.getStringExtra("open_from_notification"))
    }

    @Test
    fun countsAnAppOpenOnceOnboardingIsDoneAndThePermissionPageIsGone() {
        GalvebexSharedPrefs.IS_ONBOARDING_SCHEDULE_SESSION_DONE = true
        start()
        assertEquals(1, GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN)
    }

    @Test
    fun aMixpanelIdTheBackendRefusedIsSentAgainOnTheNextStart() {
        // Signed out, the backend knows no caller and refuses the id: it stays unsent.
        start()
        repeat(40) { assertFalse(GalvebexSharedPrefs.IS_MIXPANEL_ID_SET); Thread.sleep(50) }
        val uid = TestBackend.signUp()
        start()
        waitFor("the mixpanel id") { BackendServer.store.users[uid]?.mixpanelId != null }
    }

    @Test
    fun sendsALeaveRoomCallStoredWhileTheAppWasClosed() {
        val room = Room("ROOM01", "creator", null, null, emptyList(), null, null, 0L).apply { members.add("u1") }
        BackendServer.store.rooms[room.roomId] = room
        GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE = AppUtils.toJson(LeaveRoomParams(uid = "u1", roomId = "ROOM01"))
        start()
        waitFor { GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE.isEmpty() }
        assertFalse("u1" in room.members)
        assertEquals("", GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE)
    }

    /** The landing's effects wait on the composition's clock. */
    private fun tick() { compose.mainClock.advanceTimeBy(400); compose.waitForIdle() }

    /** Starts the app from a notification that opens the Schedule page, waits for it, then picks Home. */
    private fun homeChosenAfterTheNotificationsPage(): Pair<ActivityScenario<MainActivity>, LandingPageViewModel> {
        TestBackend.signUp()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("open_from_notification", "open_schedule_page"))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor("the notification's page", ::tick) { withState(landing) { it.selectedNavItem } == Destination.SCHEDULE }
        landing.onDrawerItemSelected(Destination.HOME)
        return scenario to landing
    }

    @Test
    fun aRotationKeepsTheTabChosenAfterTheNotificationsPage() {
        val (scenario, landing) = homeChosenAfterTheNotificationsPage()
        scenario.recreate()
        repeat(5) { tick() }
        assertEquals(Destination.HOME, withState(landing) { it.selectedNavItem })
    }

    @Test
    fun aTripToThePermissionPageKeepsTheTabChosenAfterTheNotificationsPage() {
        val (_, landing) = homeChosenAfterTheNotificationsPage()
        // A feature that needs a permission shows the permission page in the landing's place.
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        repeat(3) { tick() }
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = false
        repeat(5) { tick() }
        assertEquals(Destination.HOME, withState(landing) { it.selectedNavItem })
    }

    @Test
    fun aStartFromRecentsOpensTheNotificationsPageNoMore() {
        TestBackend.signUp()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("open_from_notification", "open_schedule_page").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        repeat(5) { tick() }
        assertEquals(Destination.APP_DETOX, withState(landing) { it.selectedNavItem })
    }

    @Test
    fun theStatsWidgetsPageOpensWithNoAppOpenPopupOverIt() {
        TestBackend.signUp()
        grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 2 // this start is the third, when the rating popup is due
        popup.PopupDecider.ratingSuppressed = false // a new run: no rating popup answered in it yet (an answer holds for the whole process)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("open_from_widget", "stats_widget"))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        // The start's popup shows before the widget's effect runs (the composition's clock stands still until tick); the
        // start's other popup refresh (IO) may land before or after it.
        waitFor("the start's popup") { withState(landing) { it.isShowAppOpenPopup } }
        waitFor("the widget's page", ::tick) { withState(landing) { it.selectedOuterItem } == app.navigation.NavigationEvent.STATS }
        repeat(5) { tick() }
        assertFalse(withState(landing) { it.isShowAppOpenPopup })
    }
}
