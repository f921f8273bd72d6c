package app.lambdas

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.Destination
import app.navigation.NavigationEvent
import backend.BackendServer
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import database.GalvebexDatabaseProvider
import org.junit.After
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import kotlinx.coroutines.flow.first
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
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
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import analytics.AnalyticsEvents
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/** The landing page's bottom sheets (LandingSheetContent branch 2), opened from MainActivity as the view model opens them. */
@RunWith(RobolectricTestRunner::class)
class LandingSheetsTest {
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

    /** The stored rows of other tests stay out of these, and these tests' rows out of the others (Room refuses the main thread). */
    @Before @After
    fun emptyTables() = kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedUp()
    }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    /** Starts MainActivity on the focus page and opens the sheet of [event] (onNavItemSelected + startFlaggedFlow(true)). */
    private fun openSheet(event: NavigationEvent, firstText: String): LandingPageViewModel {
        lateinit var landing: LandingPageViewModel
        scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario.onActivity {
            landing = it.shared<LandingPageViewModel, LandingPageState>()
            landing.onDrawerItemSelected(Destination.HOME)
            landing.onNavItemSelected(event)
            landing.startFlaggedFlow(true)
        }
        waitFor { compose.onAllNodesWithText(firstText).fetchSemanticsNodes().isNotEmpty() && withState(landing) { it.isBottomSheetOpen } }
        assertTrue(withState(landing) { it.isBottomSheetOpen })
        return landing
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    @Test
    fun theFeedbackSheetSendsTheFeedbackToTheBackend() {
        openSheet(NavigationEvent.FEEDBACK, "Submit")
        compose.onNode(hasSetTextAction()).performTextInput("More presets please")
        compose.onNodeWithText("Submit").performClick()
        waitFor { BackendServer.store.feedback.isNotEmpty() }
        assertEquals("More presets please", BackendServer.store.feedback.single().get("feedback").asString)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, BackendServer.store.feedback.single().get("uid")?.asString)
    }

    @Test
    fun theSetPasswordSheetStoresTheConfirmedPasswordAsTheChosenLockAndCloses() {
        val landing = openSheet(NavigationEvent.SET_PASSWORD, "Continue")
        field(0).performTextInput("secret12")
        // The password field asks the keyboard for a password (no suggestions or corrections).
        scenario.onActivity {
            val editorInfo = EditorInfo()
            it.window.decorView.findFocus().onCreateInputConnection(editorInfo)
            assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, editorInfo.inputType and InputType.TYPE_MASK_VARIATION)
        }
        field(1).performTextInput("secret12")
        compose.onNodeWithText("Continue").performClick()
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        assertEquals("secret12", GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE)
        assertEquals("PASSWORD", GalvebexSharedPrefs.BUDDY_OPTION_SELECTED)
        assertFalse(withState(landing) { it.isBottomSheetOpen })
        // The closed sheet is drawn (as a frame passes before a user's next tap) before it is opened again.
        compose.waitForIdle()
        // Opened again (to change the password), the sheet's password field starts empty.
        scenario.onActivity { landing.onNavItemSelected(NavigationEvent.SET_PASSWORD); landing.startFlaggedFlow(true) }
        // (the sheet's open flag is a queued Mavericks state change: waited for, as the close is above)
        waitFor {
            withState(landing) { it.isBottomSheetOpen } && field(0).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text == ""
        }
    }

    /** The first commit's system back of the set-password page (LandingBackAction 0): logs its back and closes the sheet, storing nothing. */
    @Test
    fun theSetPasswordSheetsSystemBackLeavesWithoutAPassword() {
        val landing = openSheet(NavigationEvent.SET_PASSWORD, "Continue")
        AnalyticsEvents.events.clear()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        assertTrue(AnalyticsEvents.events.any { it.name == "back" && it.values["fileName"] == "SetPasswordPage" })
        assertEquals("", GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE)
        // Closed, the sheet (still composed, hidden) no longer takes the back: a second Back is the landing's.
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals(1, AnalyticsEvents.events.count { it.name == "back" && it.values["fileName"] == "SetPasswordPage" })
    }

    /** The preset sheet (a paid user's tap on a schedule preset) closes on back, as the create-schedule sheet does; the app stays. */
    @Test
    fun thePresetSheetsSystemBackClosesIt() {
        val landing = openSheet(NavigationEvent.SET_PRESET_SCHEDULE, "Create schedule")
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    /** A rotation with a stored limit's edit sheet open keeps the limit's app, which the sheet's Save (of a new name) stores again. */
    @Test
    fun aLimitsEditSheetKeepsItsAppsOverARotation() {
        kotlin.concurrent.thread {
            kotlinx.coroutines.runBlocking {
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(
                    AppDetoxItemModel(appDetoxName = "Reading apps", appDetoxEmoji = "R", daysOfWeek = 12345L, selectedApps = "com.example.reader", _id = "d1"))
            }
        }.join()
        scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        landing.onDrawerItemSelected(Destination.APP_DETOX)
        waitFor { compose.onAllNodesWithText("R Reading apps").fetchSemanticsNodes().isNotEmpty() }
        TestBackend.paidAfterStartUpSync()
        compose.onNodeWithText("R Reading apps").performClick()
        waitFor { compose.onAllNodesWithText("com.example.reader").fetchSemanticsNodes().isNotEmpty() }
        scenario.recreate()
        waitFor { compose.onAllNodesWithText("R Reading apps").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Study apps")
        compose.onAllNodes(hasText("Save")).onLast().performClick()
        val stored = { kotlinx.coroutines.runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() } }
        waitFor { stored().single().appDetoxName == "Study apps" }
        assertEquals("com.example.reader", stored().single().selectedApps)
    }
}
