package app.focus

import analytics.AnalyticsEvents
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.blocking.BlockedAppsRepository
import app.actions.MultiTaskCoroutine
import app.focus.session.SessionPageUtils
import app.links.AppUtils
import app.navigation.NavigationEvent
import backend.BackendServer
import com.airbnb.mvrx.MavericksViewModelWrapper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import viewmodel.setState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.usedInFront
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.shared
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.grantBlockingPermissions

/** The landing overlay's focus-with-a-friend pages (FocusOverlayLambda kinds 0-3; kind 2 the focused duo that joining a pending room code opens), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FocusRoomPagesTest {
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
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private lateinit var uid: String

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun open(event: NavigationEvent, before: (FocusSessionViewModel) -> Unit = {}) {
        scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.onActivity {
            val provider = ViewModelProvider(it)
            before(provider[FocusSessionViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as FocusSessionViewModel)
            (provider[LandingPageViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as LandingPageViewModel)
                .onNavItemClicked(event)
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()

    @Test
    fun choosingFocusWithAFriendOpensTheRoomPage() {
        lateinit var focus: FocusSessionViewModel
        open(NavigationEvent.SHOW_FOCUS_TYPE_SELECTION) { focus = it }
        waitForText("Focus with a friend")
        click("Focus with a friend")
        click("Start focusing")
        waitForText("Join")
        waitForText("Create")
        // The system back on the create tab's apps selection returns to the room page, as its arrow does.
        click("Apps")
        compose.waitUntil(10_000) { withState(focus) { it.innerFocusSessionPages } == BlockSetupStep.APP_SELECTION }
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { withState(focus) { it.innerFocusSessionPages } == BlockSetupStep.NONE }
        scenario.onActivity { assertFalse(it.isFinishing) }
        waitForText("Create")
        // The system back leaves the room page for the landing; the app stays.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Focus with a friend")).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun creatingARoomOnTheRoomPageReachesTheBackend() {
        lateinit var focusViewModel: FocusSessionViewModel
        open(NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM) { focus ->
            focusViewModel = focus
            focus.setSelectedApps(listOf(context.packageName))
        }
        // The create tab's intention row opens the intention page in the room page's place; Done returns with it.
        waitForText("Intention")
        click("Intention")
        waitForText("Done")
        // The intention page (70% high) lies on the room page's colour: the landing's tab bar beneath takes no tap.
        compose.onNode(hasText("Schedule") and hasClickAction()).performClick()
        Thread.sleep(300)
        compose.waitForIdle()
        assertEquals(app.navigation.Destination.APP_DETOX, withState(scenario.shared<LandingPageViewModel, app.landing2.LandingPageState>()) { it.selectedNavItem })
        click("Working")
        click("Done")
        // The create tab's rows show the selection (apps, duration, intention); Next is in the bottom bar.
        waitForText("Next")
        waitForText("Working")
        // While a room is being created (its answer Loading), a second Next is taken by the loading overlay.
        focusViewModel.setState { it.copy(apiResultResponse = com.airbnb.mvrx.Loading()) }
        // setState is applied on Mavericks' own thread, which sets the state before it hands it on to the
        // page's collectors; awaitState answers only after both, so the idle wait covers the page's redraw.
        assertTrue(runBlocking { focusViewModel.awaitState() }.apiResultResponse is com.airbnb.mvrx.Loading)
        compose.waitForIdle()
        AnalyticsEvents.events.clear()
        click("Next")
        assertFalse(AnalyticsEvents.events.any { it.name == "create_room" })
        focusViewModel.setState { it.copy(apiResultResponse = com.airbnb.mvrx.Uninitialized) }
        assertEquals(com.airbnb.mvrx.Uninitialized, runBlocking { focusViewModel.awaitState() }.apiResultResponse)
        // Once the page has drawn the answer (the overlay gone).
        compose.waitForIdle()
        click("Next")
        // The room call's answer resumes on the main looper.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            GalvebexSharedPrefs.GROUP_CODE_TO_SHARE.isNotEmpty()
        }
        val code = GalvebexSharedPrefs.GROUP_CODE_TO_SHARE
        val room = BackendServer.store.rooms.getValue(code)
        assertEquals(uid, room.creator)
        assertEquals("Working", room.intention)
        assertEquals(app.links.toMillis(8760, 0), room.duration)
        // The created room opens the share page with its code.
        waitForText(code)
        waitForText("Coins on stake")
        // Its two profiles are the first commit's row: each name 100 wide under its bordered picture.
        compose.onNode(hasText("Alex")).assertWidthIsEqualTo(app.screen.dimen.scaledDp(100))
        // Its Share sends the invitation with the room's code and link.
        click("Share")
        val chooser = shadowOf(context as Application).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains(code) && shared.contains("http"))
        // The system back leaves the share page for the landing; the app stays.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Coins on stake")).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { assertFalse(it.isFinishing) }
        // The new room stays open: only a room shared before is closed.
        assertTrue(room.active)
    }

    @Test
    fun aRoomTheBackendRefusedOpensNoSharePage() {
        lateinit var focus: FocusSessionViewModel
        open(NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM) { focus = it }
        waitForText("Next")
        // A refused create (no status 200) ends createRoomCoroutine with Result.failure, which execute keeps as a Success.
        focus.setState { it.copy(apiResultResponse = Success(Result.failure<String>(Throwable("createRoom")))) }
        // setState is applied on Mavericks' own thread: the page acts on it once it has come.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "Something went wrong, try again"
        }
        compose.waitForIdle()
        waitForText("Next")
        assertTrue(compose.onAllNodes(hasText("Coins on stake")).fetchSemanticsNodes().isEmpty())
    }

    private fun joinByCode(code: String) {
        open(NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM)
        waitForText("Join")
        click("Join")
        compose.onNode(hasSetTextAction() and hasText("Please enter a room code")).performTextInput(code)
        click("Join room")
    }

    @Test
    fun joiningAFriendsRoomByItsCodeAddsThisUserToItAndStartsTheSession() {
        // The blocking permissions are given, as the session's start needs them.
        grantBlockingPermissions(context as Application)
        // This device has two apps, the reader used lately (listed first); the room blocks the other.
        listOf("com.example.reader", "com.example.game").forEach { installLauncherApp(context, it) }
        val startedAt = System.currentTimeMillis()
        usedInFront(context, "com.example.reader", startedAt - 60 * 60_000L, startedAt - 30 * 60_000L)
        val room = backend.Room("FRND01", "friend", null, null, listOf("com.example.game"), "Working", 30 * 60_000L, startedAt)
        BackendServer.store.rooms[room.roomId] = room
        joinByCode("FRND01")
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            uid in room.members
        }
        // The joined room starts the quick session from the room's start, for its duration.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            GalvebexSharedPrefs.QUICK_SESSION_END_TIME == startedAt + 30 * 60_000L
        }
        assertEquals("Working", GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION)
        assertTrue(SessionPageUtils.checkQuickSessionStatus(3))
        // The session blocks the room's app, and only it.
        compose.waitUntil(10_000) { runBlocking { BlockedAppsRepository.getAll() }.any { it.packageName == "com.example.game" } }
        assertEquals(listOf("com.example.game"), runBlocking { BlockedAppsRepository.getAll() }.map { it.packageName })
    }

    @Test
    fun joiningAnUnknownCodeSaysTheRoomIsNotFound() {
        joinByCode("NOROOM")
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "Room not found"
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun joiningAPendingRoomCodeShowsTheDuoAndStartFocusingAgainOpensTheRoomPage() {
        grantBlockingPermissions(context as Application)
        installLauncherApp(context, "com.example.game")
        val room = backend.Room("FRND01", "friend", null, null, listOf("com.example.game"), "Working", 30 * 60_000L, System.currentTimeMillis())
        BackendServer.store.rooms[room.roomId] = room
        lateinit var focus: FocusSessionViewModel
        open(NavigationEvent.NONE) { focus = it }
        // The join matches the room's apps against the loaded app list.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); withState(focus) { it.appList } is Success }
        // A pending group code (a friend's room link) is joined as the landing page's task 4 does it.
        scenario.onActivity {
            val landing = ViewModelProvider(it)[LandingPageViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as LandingPageViewModel
            AppUtils.pendingGroupCode = "FRND01"
            (it as ComponentActivity).lifecycleScope.launch(block = MultiTaskCoroutine(focus, landing, it, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasText("Focused duo")).fetchSemanticsNodes().isNotEmpty() }
        waitForText("Exit room")
        // Opening the page logs its open event (WidgetActionCoroutine 5).
        compose.waitUntil(5_000) { AnalyticsEvents.events.any { e -> e.name == "open" && e.values["fileName"] == "FocusDuoPage" } }
        // The stored group session that both of the page's buttons clear.
        GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = "{\"friendUsername\":\"friend\"}"
        // The stored group session's friend is named on the right profile card.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasText("friend")).fetchSemanticsNodes().isNotEmpty() }
        AnalyticsEvents.events.clear()
        click("Start focusing again")
        // Start focusing again clears the stored room and opens the room page's Create and Join tabs.
        waitForText("Create")
        waitForText("Join")
        assertEquals(1, AnalyticsEvents.events.count { e -> e.name == "start_focusing_again" && e.values["fileName"] == "FocusDuoPage" })
        assertEquals("", GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA)
    }

    @Test
    fun theWidgetStepsPopupWalksTwoStepsAndCloses() {
        open(NavigationEvent.SELECT_WIDGET_INFO_POPUP)
        waitForText("Step 1")
        click("Next")
        waitForText("Step 2")
        click("Got it")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Step 2")).fetchSemanticsNodes().isEmpty() }
    }
}
