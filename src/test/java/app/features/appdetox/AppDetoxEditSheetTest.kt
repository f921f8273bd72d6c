package app.features.appdetox

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.Destination
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import com.airbnb.mvrx.withState
import app.detox2.AppDetoxState
import app.navigation.NavigationEvent
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/** The app limit page, from MainActivity: a stored limit's name opens the create-app-detox sheet on it, whose save replaces it (under strict mode once the buddy confirms). */
@RunWith(RobolectricTestRunner::class)
class AppDetoxEditSheetTest {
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

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Room refuses the main thread. */
    @Before @After
    fun emptyTables() = kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()

    @Before
    fun paidUser() {
        TestBackend.freshSignedUp()
    }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    private fun stored() = runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }

    @Test
    fun aStoredLimitOpensTheSheetOnItWhoseSaveReplacesIt() {
        renameTheStoredLimit()
        waitFor { stored().singleOrNull()?.appDetoxName == "Study apps" }
        val limit = stored().single()
        assertEquals("Study apps", limit.appDetoxName)
        assertEquals("d1", limit._id)
        assertEquals(12345L, limit.daysOfWeek)
        assertEquals("com.example.reader", limit.selectedApps)
        // The page's own form lets go of the edited limit: it held the limit as before the edit,
        // which its Save wrote back.
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("Reading apps")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun underStrictModeTheEditIsSavedOnlyAfterThePin() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        renameTheStoredLimit()
        waitFor { compose.onAllNodes(hasText("Enter your PIN to", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Reading apps", stored().single().appDetoxName)
        val pin = hasSetTextAction() and SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(""))
        // The dialog's field; on a day the limit does not run, the page's own empty name field is drawn too.
        compose.onAllNodes(pin).onLast().performTextInput("482193")
        compose.onAllNodes(hasText("Continue")).onLast().performClick()
        waitFor { stored().singleOrNull()?.appDetoxName == "Study apps" }
        assertEquals("Study apps", stored().single().appDetoxName)
    }

    /** Opens the App limit page on a stored limit, 'Reading apps', and its edit sheet, as a paid user. */
    private fun editAStoredLimit(): Pair<ActivityScenario<MainActivity>, LandingPageViewModel> {
        kotlin.concurrent.thread {
            runBlocking {
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(
                    AppDetoxItemModel(appDetoxName = "Reading apps", appDetoxEmoji = "R", daysOfWeek = 1234567L, selectedApps = "com.example.reader", _id = "d1"))
            }
        }.join()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        landing.onDrawerItemSelected(Destination.APP_DETOX)
        waitFor { compose.onAllNodes(hasText("R Reading apps")).fetchSemanticsNodes().isNotEmpty() }
        TestBackend.paidAfterStartUpSync()
        compose.onAllNodes(hasText("R Reading apps"))[0].performClick()
        waitFor { withState(landing) { it.isBottomSheetOpen } && compose.onAllNodes(hasSetTextAction() and hasText("Reading apps")).fetchSemanticsNodes().isNotEmpty() }
        return scenario to landing
    }

    /** A user who leaves the edit sheet by back (which closes it) finds the page's form a new limit's: its Save adds a limit beside the edited one. */
    @Test
    fun aLimitLeftByBackStaysWhenThePageSavesANewOne() {
        val (scenario, landing) = editAStoredLimit()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        org.syretec.galvebex.waitFor("the sheet closed by back", compose::waitForIdle) { !withState(landing) { it.isBottomSheetOpen } }
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(2)
        // The page's form lists no app under 'Limit app usage' (it listed the edited limit's app, which its Save stored).
        waitFor { compose.onAllNodes(hasText("Limit app usage")).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasText("com.example.reader")).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(1)
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Video apps")
        compose.onAllNodes(hasText("Save"))[0].performClick()
        waitFor { stored().any { it.appDetoxName == "Video apps" } }
        assertEquals(listOf("Reading apps" to "com.example.reader", "Video apps" to ""), stored().map { it.appDetoxName to it.selectedApps }.sortedBy { it.first })
    }

    /** A new limit's sheet (opened as the set-limit flow, handleSetAppLimit, opens it) stays composed once hidden. */
    @Test
    fun aNewLimitsSheetOpensOnAnEmptyFormAfterOneWasSaved() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        val detox = scenario.shared<AppDetoxViewModel, AppDetoxState>()
        TestBackend.paidAfterStartUpSync()
        grantBlockingPermissions(context)
        val openNewLimit = {
            scenario.onActivity {
                detox.onAppItemClicked(null)
                landing.onNavItemSelected(NavigationEvent.CREATE_APP_DETOX)
                landing.startFlaggedFlow(true)
            }
        }
        openNewLimit()
        waitFor { withState(landing) { it.isBottomSheetOpen } && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Reading apps")
        compose.onAllNodes(hasText("Save")).onLast().performClick()
        waitFor { stored().size == 1 }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        compose.waitForIdle()
        openNewLimit()
        waitFor { withState(landing) { it.isBottomSheetOpen } }
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("Reading apps")).fetchSemanticsNodes().isEmpty() }
    }

    /** The edit sheet swiped away over its apps selection: the page shows its limits and form again, not that selection. */
    @Test
    fun anEditSheetClosedOverItsAppSelectionLeavesThePageOnItsForm() {
        val (scenario, landing) = editAStoredLimit()
        val detox = scenario.shared<AppDetoxViewModel, AppDetoxState>()
        compose.onAllNodes(hasText("Limit app usage")).onLast().performClick()
        waitFor { withState(detox) { it.isBottomSheetOpen } }
        // The sheet's dismiss, as a swipe down runs it.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        // The page showed the apps selection in place of its limits and form before.
        waitFor { compose.onAllNodes(hasText("R Reading apps")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun renameTheStoredLimit() {
        kotlin.concurrent.thread {
            runBlocking {
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(
                    AppDetoxItemModel(appDetoxName = "Reading apps", appDetoxEmoji = "\uD83D\uDCDA", daysOfWeek = 1234567L,
                        selectedApps = "com.example.reader", _id = "d1"))
            }
        }.join()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
            .shared<LandingPageViewModel, LandingPageState>().onDrawerItemSelected(Destination.APP_DETOX)
        waitFor { compose.onAllNodes(hasText("\uD83D\uDCDA Reading apps")).fetchSemanticsNodes().isNotEmpty() }
        TestBackend.paidAfterStartUpSync()
        compose.onNodeWithText("\uD83D\uDCDA Reading apps").performClick()
        // The sheet draws the form again, on the stored limit: its name field holds the limit's name, and it lists the limit's app.
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("Reading apps")).fetchSemanticsNodes().isNotEmpty() }
        waitFor { compose.onAllNodes(hasText("com.example.reader")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Study apps")
        // The form's day row: the limit no longer runs at weekends.
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(3)
        listOf("Sat", "Sun").forEach { day ->
            compose.onAllNodes(hasText(day) and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.onAllNodes(hasText("Save")).onLast().performClick()
    }
}
