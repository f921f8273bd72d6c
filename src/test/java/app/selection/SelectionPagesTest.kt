package app.selection

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.appusage.FocusSessionState
import app.blocking.BlockedAppsRepository
import kotlinx.coroutines.runBlocking
import app.landing2.LandingPageState
import app.navigation.Destination
import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.grantAccessibilityService
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.installLauncherApp

/** The selection page (app/landing5) as the focus session sheet and the schedule form open it. */
@RunWith(RobolectricTestRunner::class)
class SelectionPagesTest {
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

    /** A paid user (the test's own call) who gave every permission, the accessibility service included. */
    @Before
    fun paidUserWithPermissions() {
        TestBackend.freshSignedUp()
        grantBlockingPermissions(context)
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        grantAccessibilityService(context)
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Types [typed] into the selection page's input and ticks the suggested entry. */
    private fun addEntry(typed: String) {
        compose.onNode(hasSetTextAction()).performTextInput(typed)
        compose.waitUntil(5_000) { shows(typed) }
        // The row's check box (the input's row holds the back arrow, the only other match).
        compose.onNode(hasClickAction() and hasAnySibling(hasText(typed)) and !hasAnySibling(hasSetTextAction())).performClick()
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    /** The greatest luminance of the drawn screen within [text]'s bounds (its last node, the one on top). */
    private fun brightestIn(text: androidx.compose.ui.test.SemanticsMatcher): Float {
        val bounds = compose.onAllNodes(text, useUnmergedTree = true).fetchSemanticsNodes().last().boundsInWindow
        var most = 0f
        scenario.onActivity {
            val view = it.window.decorView
            val screen = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(screen))
            for (x in bounds.left.toInt() until bounds.right.toInt()) for (y in bounds.top.toInt() until bounds.bottom.toInt())
                most = maxOf(most, android.graphics.Color.luminance(screen.getPixel(x, y)))
        }
        return most
    }

    /** A paid user's focus sheet (Focus, then Start focusing) over a session of [app], 25 minutes, Working. */
    private fun openTheFocusSheet(app: String): FocusSessionViewModel {
        lateinit var focus: FocusSessionViewModel
        scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.onActivity {
            focus = it.shared<FocusSessionViewModel, FocusSessionState>()
            focus.setSelectedApps(listOf(app))
            focus.onDurationSelected(25 * 60_000L)
            focus.setIntention("Working" to 0)
        }
        compose.onNodeWithText("Focus").performClick()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { shows("Start focusing") }
        compose.onNodeWithText("Start focusing").performClick()
        return focus
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is drawn
    fun theFocusSheetsWebsiteSelectionStoresAnAddedWebsiteWhichTheStartedSessionBlocks() {
        installLauncherApp(context, "com.example.reader")
        val focus = openTheFocusSheet("com.example.reader")
        // The sheet (the first commit's focus session page) lists the websites row; it opens the selection page.
        compose.waitUntil(5_000) { shows("Websites") }
        compose.onNodeWithText("Websites").performClick()
        // The selection page opens on its websites tab.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        addEntry("News.Example.com")
        // The entry is stored normalised where the session reads its websites (selectedWebsite).
        compose.waitUntil(5_000) { withState(focus) { it.selectedWebsite } == listOf("news.example.com") }
        compose.waitUntil(5_000) { shows("news.example.com") }
        // It is kept among the websites the user added, which the selection lists again later.
        assertTrue("news.example.com" in GalvebexSharedPrefs.USER_ADDED_WEBSITE_LIST)
        // Back on the sheet, its start button starts the session, which stores the website to block.
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        compose.waitUntil(5_000) { shows("Save") }
        // The websites row lists the website in white on its dark card.
        assertTrue(brightestIn(hasText("news.example.com")) > 0.6f)
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) {
            runBlocking { BlockedAppsRepository.getAll() }.any { it.selectedWebsite == "news.example.com" }
        }
        // The running session's lists (its website on the page opens them) draw its app, with its icon.
        compose.waitUntil(5_000) { shows("Edit or stop session") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The card's row is tapped by its click action: the sheet may not have left the screen yet.
        compose.onNode(hasText("com.example.reader") and hasText("news.example.com")).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shows("Blocklist") && shows("com.example.reader") }
        assertTrue(brightestIn(hasText("com.example.reader")) > 0.6f)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is drawn
    fun theFocusSheetsAppSearchListsTheAppsWhoseNameHoldsTheTextAndKeepsTheChosenOnes() {
        listOf("com.example.reader", "com.example.chat").forEach { installLauncherApp(context, it) }
        val focus = openTheFocusSheet("com.example.chat")
        compose.waitUntil(20_000) { shows("Apps") }
        compose.onAllNodesWithText("Apps")[0].performClick()
        compose.waitUntil(10_000) { shows("com.example.reader") && shows("com.example.chat") }
        // The search matches the apps' names in any case, the text's surrounding spaces left out.
        compose.onNode(hasSetTextAction()).performTextInput(" READER ")
        compose.waitUntil(5_000) { !shows("com.example.chat") }
        // The typed text reads white on the page's dark colour.
        assertTrue(brightestIn(hasSetTextAction()) > 0.6f)
        assertTrue(shows("com.example.reader"))
        assertEquals(listOf("com.example.chat"), withState(focus) { it.selectedApps }.map { it.packageName })
    }

    /** The accessibility service off: the selection page's websites tab opens the accessibility page, the apps tab stays. */
    @Test
    fun theSelectionsWebsitesTabWithoutTheAccessibilityServiceOpensItsPermissionPage() {
        installLauncherApp(context, "com.example.reader")
        openTheFocusSheet("com.example.reader")
        compose.waitUntil(20_000) { shows("Apps") }
        compose.onAllNodesWithText("Apps")[0].performClick()
        compose.waitUntil(10_000) { shows("Keywords") && shows("com.example.reader") }
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "")
        compose.onNodeWithText("Websites").performClick()
        compose.waitUntil(5_000) { shows("Allow accessibility access") }
        assertTrue(shows("com.example.reader"))
    }

    /** A user with many saved websites types a new one: its row to add it shows at the list's top. */
    @Test
    fun aTypedWebsitesRowShowsAboveManySavedOnes() {
        GalvebexSharedPrefs.USER_ADDED_WEBSITE_LIST.addAll((1..30).map { "site$it.example.com" })
        installLauncherApp(context, "com.example.reader")
        openTheFocusSheet("com.example.reader")
        compose.waitUntil(5_000) { shows("Websites") }
        compose.onNodeWithText("Websites").performClick()
        compose.waitUntil(5_000) { shows("site1.example.com") }
        compose.onNode(hasSetTextAction()).performTextInput("news.example.com")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("news.example.com") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens the focus sheet, with one app installed, on its website selection. */
    private fun openTheFocusSheetsWebsiteSelection() {
        installLauncherApp(context, "com.example.reader")
        openTheFocusSheet("com.example.reader")
        compose.waitUntil(5_000) { shows("Websites") }
        compose.onNodeWithText("Websites").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The focus sheet's website selection: the system back returns to the sheet's page, as the page's back arrow does; the app stays. */
    @Test
    fun theFocusSheetsSelectionsSystemBackReturnsToTheSheet() {
        openTheFocusSheetsWebsiteSelection()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertFalse(it.isFinishing) }
        compose.waitUntil(5_000) { shows("Save") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    /** The focus sheet swiped away over its website selection: Start focusing opens it again on its page, not on that selection. */
    @Test
    fun theFocusSheetClosedOverItsSelectionOpensNextOnItsPage() {
        openTheFocusSheetsWebsiteSelection()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        // The sheet's dismiss, as a swipe down runs it.
        compose.onNode(androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        compose.waitUntil(5_000) { !withState(landing) { it.isBottomSheetOpen } }
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { withState(landing) { it.isBottomSheetOpen } }
        compose.waitUntil(5_000) { shows("Save") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theScheduleFormsWebsiteSelectionAddsAWebsiteToTheSchedule() {
        lateinit var schedule: SchedulePageViewModel
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).onActivity {
            schedule = it.shared<SchedulePageViewModel, ScheduleSessionState>()
            it.shared<LandingPageViewModel, LandingPageState>().onDrawerItemSelected(Destination.SCHEDULE)
        }
        compose.waitUntil(10_000) { shows("Create schedule") }
        TestBackend.paidAfterStartUpSync()
        compose.onNodeWithText("Create schedule").performClick()
        compose.waitUntil(5_000) { shows("Enter session name") }
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText("Create schedule"))).performScrollToNode(hasText("Add websites"))
        compose.onAllNodesWithText("Add websites")[0].performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        addEntry("example.com")
        compose.waitUntil(5_000) { withState(schedule) { it.selectedWebsite } == listOf("example.com") }
        assertEquals(listOf("example.com"), withState(schedule) { it.selectedWebsite })
        // The page's back arrow returns to the schedule form.
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        compose.waitUntil(5_000) { shows("Enter session name") }
    }

    @Test
    fun aRunningSessionsListsOpenOnTheSelectionPageWithoutInput() {
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 65_000
        lateinit var focus: FocusSessionViewModel
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).onActivity {
            focus = it.shared<FocusSessionViewModel, FocusSessionState>()
            focus.onAllowedAppsChanged(listOf("example.com"))
        }
        compose.onNodeWithText("Focus").performClick()
        // The running session's stats section lists its websites; a click opens its lists.
        compose.waitUntil(5_000) { shows("example.com") }
        compose.onNodeWithText("example.com").performClick()
        compose.waitUntil(20_000) { shows("Blocklist") }
        compose.onNodeWithText("Websites").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("example.com")).fetchSemanticsNodes().size == 2 }
        assertEquals(0, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        // The system back closes the lists, as their back arrow does; the app stays.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertFalse(it.isFinishing) }
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        compose.waitUntil(5_000) { !withState(landing) { it.isBottomSheetOpen } }
    }
}
