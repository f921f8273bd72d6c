package org.syretec.galvebex.landing

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.shared
import app.appusage.FocusSessionState
import app.blocking.BlockedAppsRepository
import app.focus.session.SessionPageUtils
import mo.b_2
import kotlinx.coroutines.runBlocking
import app.landing2.LandingPageState
import com.airbnb.mvrx.withState
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The focus page (the landing page's "Focus" destination), from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class FocusPageTest {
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

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedUp()
    }

    private fun openFocusPage(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.onNodeWithText("Focus").performClick()
        compose.waitUntil(5_000) {
            listOf("Start focusing", "Edit or stop session", "Hold this to stop").any { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        }
        return scenario
    }

    /** The page's head draws neither the user's name nor the intention that the first commit's landing content hands on (no first-commit code draws them). */
    @Test
    fun theFocusPageShowsNoBareNameOrIntention() {
        BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid).username = "Robin"
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.waitUntil(5_000) { "Robin" in GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA }
        compose.onNodeWithText("Focus").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(listOf("Robin", "Working").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isEmpty() })
    }

    /** The session sheet lists its keywords under their row, and its Duration row opens the length page, whose Done puts the length on the row. */
    @Test
    fun theSessionSheetListsItsKeywordsAndItsDurationRowSetsTheLength() {
        grantBlockingPermissions(context)
        val scenario = openFocusPage()
        scenario.shared<FocusSessionViewModel, FocusSessionState>().onBlockedAppsChanged(listOf("memes", "gaming"))
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { listOf("memes", "gaming").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Duration"))).performScrollToNode(hasText("Until stopped"))
        compose.onNodeWithText("Until stopped").performClick()
        // The page's wheels: 1 hour and 3 minutes, then Done.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("1") and hasClickAction()).performClick()
        compose.onNode(hasText("03") and hasClickAction()).performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("63 minutes")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(63 * 60_000L, withState(scenario.shared<FocusSessionViewModel, FocusSessionState>()) { it.selectedDuration.first })
    }

    @Test
    fun aRunningQuickSessionShowsItsCountdown() {
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 65_000
        openFocusPage()
        compose.waitUntil(5_000) {
            compose.onAllNodes(hasText("00:01:0", substring = true)).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodes(hasText("00:00:5", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun anUntilStoppedSessionShowsNoDayWrappedCountdown() {
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 365 * 86_400_000L
        GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = true
        openFocusPage()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Edit or stop session")).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.waitForIdle()
        // A year left is no 23:59 countdown (the clock text drops whole days).
        assertTrue(compose.onAllNodes(hasText("23:59:5", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    /** An unpaid user's session sheet lists the premium extra options, which go once the user is paid (as a plan bought from one of them). */
    @Test
    @Config(qualifiers = "h640dp") // the unpaid user's getting-started card pushes the button below the bottom bar of a shorter screen
    fun theSessionSheetsExtraOptionsGoOnceTheUserIsPaid() {
        // A 45-minute "Studying" session started before the app was opened (by another activity and view model).
        GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = 45 * 60_000L
        GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION = "Studying"
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 30 * 60_000L
        GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = true
        openFocusPage()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Edit or stop session")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Edit or stop session").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Intention")).fetchSemanticsNodes().isNotEmpty() }
        // The sheet shows the running session's duration and intention (both blank before QuickSessionEffect was joined).
        compose.waitUntil(5_000) { listOf("45 minutes", "Studying").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Intention"))).performScrollToNode(hasText("Extra options"))
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Extra options")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aSessionEndingWhileTheAppIsOpenIsRecordedAsTheLongest() {
        val start = System.currentTimeMillis()
        DateTimeUtils.setCurrentMillisFixed(start)
        GalvebexSharedPrefs.QUICK_SESSION_START_TIME = start - 29 * 60_000L
        GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = 30 * 60_000L
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = start + 60_000
        GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = true
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        // A minute later the landing's countdown ends the session on the main thread, where each
        // stored change reaches the landing's preference listener (another check) at once.
        DateTimeUtils.setCurrentMillisFixed(start + 61_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(0L, GalvebexSharedPrefs.QUICK_SESSION_END_TIME)
        assertEquals(30 * 60_000L, GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION)
        assertEquals(1, GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS)
    }

    @Test
    fun extendingARunningSessionRecordsOnlyItsElapsedTimeAsTheLongest() {
        val start = System.currentTimeMillis()
        DateTimeUtils.setCurrentMillisFixed(start + 10 * 60_000L)
        GalvebexSharedPrefs.QUICK_SESSION_START_TIME = start
        GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = 30 * 60_000L
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = start + 30 * 60_000L
        GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING = true
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val focus = scenario.shared<FocusSessionViewModel, FocusSessionState>()
        // Ten minutes in, the running session is extended to an hour (on the main thread, as the sheet's Save).
        SessionPageUtils.applyQuickSession(true, b_2(), 60 * 60_000L, "Working", true, focus, emptyList(), emptyList(), emptyList()) {}
        assertEquals(start + 60 * 60_000L, GalvebexSharedPrefs.QUICK_SESSION_END_TIME)
        assertEquals(10 * 60_000L, GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION)
    }

    @Test
    fun theStartButtonStartsAQuickSessionThatItsSheetStops() {
        grantBlockingPermissions(context) // the VPN's consent is not given: the start does not need it
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val focus = scenario.shared<FocusSessionViewModel, FocusSessionState>()
        focus.setSelectedApps(listOf(context.packageName))
        focus.onDurationSelected(25 * 60_000L)
        focus.setIntention("Working" to 0)
        compose.onNodeWithText("Focus").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Get premium")).fetchSemanticsNodes().isNotEmpty() }
        TestBackend.paidAfterStartUpSync()
        // Paid now, the page drops the getting-started card that it shows unpaid users.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Get premium")).fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Start focusing").performClick()
        // The start button opens the focus session sheet (the first commit's focus session page); its Save button stores the session.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Save").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis() }
        // The started session's sheet closes, uncovering the page.
        compose.waitUntil(5_000) { !withState(scenario.shared<LandingPageViewModel, LandingPageState>()) { it.isBottomSheetOpen } }
        assertTrue(GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis() + 20 * 60_000L)
        // The session stores its app where the block checks read it.
        compose.waitUntil(5_000) { runBlocking { BlockedAppsRepository.getAll() }.any { it.packageName == context.packageName } }
        // The page turns to the running session: its blocked app and the edit/stop button.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Edit or stop session")).fetchSemanticsNodes().isNotEmpty() }
        // Play's review is asked for only of a user who gave five stars (the review service logs each request under PlayCore).
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PlayCore").none { "requestInAppReview" in it.msg })
        // Starting a session does not count as having rated the app.
        assertFalse(GalvebexSharedPrefs.IS_REVIEW_GIVEN)
        // The running session's sheet: Stop session (no strict mode) ends it.
        compose.onNodeWithText("Edit or stop session").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Stop session")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Stop session").performClick()
        compose.waitUntil(5_000) { GalvebexSharedPrefs.QUICK_SESSION_END_TIME == 0L }
    }

    /** A new user's session sheet starts on the first commit's default length, until stopped, so its Save starts a session. */
    @Test
    fun aNewUsersSessionSheetStartsAnUntilStoppedSession() {
        grantBlockingPermissions(context)
        installLauncherApp(context, "com.example.game")
        openFocusPage()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        // No length was chosen: the Duration row reads the default.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Until stopped")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Apps")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("com.example.game")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("com.example.game")) and !hasAnySibling(hasSetTextAction())).performClick()
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        // The back reaches the sheet through the view model's state: the sheet's list is back once it holds its rows.
        val sheetList = hasScrollToNodeAction() and hasAnyDescendant(hasText("Duration"))
        compose.waitUntil(5_000) { compose.onAllNodes(sheetList).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(sheetList).performScrollToNode(hasText("Intention"))
        compose.onNodeWithText("Intention").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Working").onLast().performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        // The session runs until stopped, a year.
        compose.waitUntil(5_000) { GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis() + 300 * 86_400_000L }
    }

    @Test
    fun withABlockingPermissionMissingTheStartButtonShowsThePermissionPage() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.onNodeWithText("Focus").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Allow permission")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSheetsIntentionRowOpensTheIntentionPageAndDoneSetsIt() {
        grantBlockingPermissions(context)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.onNodeWithText("Focus").performClick()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        // The focus session sheet's intention row opens the intention page; Done keeps the chosen one.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Intention")).fetchSemanticsNodes().isNotEmpty() }
        // The apps row's title fills its row as the websites row's does, so its count sits at the right edge.
        val titleWidth = { title: String -> compose.onNodeWithText(title, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.width }
        assertEquals(titleWidth("Websites"), titleWidth("Apps"), 1f)
        compose.onNodeWithText("Intention").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Studying").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("Studying")).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals("Studying", scenario.shared<FocusSessionViewModel, FocusSessionState>().intention.first)
        // The sheet's back arrow closes it.
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Focus session")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        compose.waitUntil(5_000) { !withState(landing) { it.isBottomSheetOpen } }
        // So does the system back; the app stays.
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { withState(landing) { it.isBottomSheetOpen } }
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { !withState(landing) { it.isBottomSheetOpen } }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    /** A rotation with the focus session sheet open keeps the sheet and the intention chosen on it. */
    @Test
    fun aRotationKeepsTheOpenSessionSheetAndItsIntention() {
        grantBlockingPermissions(context)
        val scenario = openFocusPage()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Intention")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Intention").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Studying").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isEmpty() }
        scenario.recreate()
        compose.waitForIdle()
        assertTrue(withState(scenario.shared<LandingPageViewModel, LandingPageState>()) { it.isBottomSheetOpen })
        assertTrue(compose.onAllNodes(hasText("Studying")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    @Config(qualifiers = "h640dp") // the signed-up user's extend row pushes the button below the bottom bar of a shorter screen
    fun inStrictModeTheRunningSessionStopsOnlyWhenTheButtonIsHeld() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 65_000
        // The session is a friend's room that this user joined.
        val room = backend.Room("HOLD01", "friend", null, null, emptyList(), "Working", 65_000L, System.currentTimeMillis())
        room.members.add(BackendServer.store.tokens.getValue(GalvebexSharedPrefs.AUTH_TOKEN))
        BackendServer.store.rooms[room.roomId] = room
        GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = "{\"roomId\":\"HOLD01\",\"isGroupSessionRunning\":true}"
        openFocusPage()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Hold this to stop")).fetchSemanticsNodes().isNotEmpty() }
        // A tap does not stop the session.
        compose.onNodeWithText("Hold this to stop").performClick()
        compose.waitForIdle()
        assertTrue(GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis())
        // Held for the 1.5 s countdown, the session stops once the strict-mode PIN is given.
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        compose.onNodeWithText("Hold this to stop").performTouchInput { down(center) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600))
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Enter your PIN to", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis())
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("482193")
        compose.onAllNodes(hasText("Continue")).onLast().performClick()
        compose.waitUntil(5_000) { GalvebexSharedPrefs.QUICK_SESSION_END_TIME == 0L }
        // Stopping the room's session leaves the room (the friend stays).
        assertEquals(listOf("friend"), room.members.toList())
    }
}
