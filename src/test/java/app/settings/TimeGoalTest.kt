package app.settings

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/** The screen-time goal sheet (the profile's limit edit) and its Save bar, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TimeGoalTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The settings view models made while the test runs (the sheet has its own, not the profile's). */
    private val settings = mutableListOf<SettingsPageViewModel>()
    private val settingsMade: (com.airbnb.mvrx.MavericksViewModel<*>, com.airbnb.mvrx.MavericksViewModelConfig<*>) -> Unit = { viewModel, _ -> if (viewModel is SettingsPageViewModel) settings += viewModel }

    @Before
    fun watchSettings() = Mavericks.viewModelConfigFactory.addOnConfigProvidedListener(settingsMade)

    /** Later tests' view models are not collected. */
    @After
    fun stopWatchingSettings() = Mavericks.viewModelConfigFactory.removeOnConfigProvidedListener(settingsMade)

    @Test
    fun aNewGoalIsSavedInTheOnboardingDataAndOnTheBackend() {
        val uid = TestBackend.freshSignedUp()
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNodeWithText("Profile").performClick()
        // Paid after the start-up sync, whose unpaid status stored later would take the limit's card away again.
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Screen time limit")).fetchSemanticsNodes().isNotEmpty() }
        // The limit's Edit is the first commit's button, a word on a black rounded box (GrayishContainerContent kind 0).
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Edit"))
        compose.onNode(hasText("Edit")).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("2 hours")).fetchSemanticsNodes().isNotEmpty() }
        // Each goal is the first commit's option button (AppUsageItemContent kind 2): the word is the button, no checkbox beside it.
        assertTrue(compose.onAllNodes(hasClickAction() and hasParent(hasText("2 hours"))).fetchSemanticsNodes().isEmpty())
        compose.onNode(hasText("2 hours") and hasClickAction()).performClick()
        compose.waitForIdle()
        // A choice logs selected_ and its English value (the first commit's ClickActions 4).
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "selected_2_hours" })
        // Save reads the choice from the sheet's own view model, whose state takes it on its own thread: a Save
        // before that would keep the old goal.
        val chosen = { id: String ->
            waitFor("the sheet's choice $id", idle = compose::waitForIdle) {
                settings.any { withState(it) { state -> state.isOnboarding && state.selectedScreenTimeForChange.englishValue == id } }
            }
        }
        chosen("2_hours")
        compose.onNodeWithText("Save").performClick()

        waitFor("the goal on the backend", idle = compose::waitForIdle) {
            BackendServer.store.user(uid).screentimeLimit == 2 * 60 * 60 * 1000L
        }
        // Each settings view model reads the kept goal again (the sheet's then takes it as its choice, as on an opening).
        waitFor("the goal in the onboarding data", idle = compose::waitForIdle) {
            GalvebexSharedPrefs.ONBOARD_FLOW_DATA.contains("2_hours") &&
                settings.all { withState(it) { state -> state.onBoardingFlowDataModel.timeWantToSpendOnPhone.englishValue == "2_hours" } }
        }
        // The sheet closes once the backend keeps the goal.
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor("the sheet closed", idle = compose::waitForIdle) { !withState(landing) { state -> state.isBottomSheetOpen } }
        // A choice left unsaved (the sheet dismissed) is dropped: the sheet opens again on the kept goal, whose Save keeps it.
        val openSheet = {
            // The profile's list, whichever scrollable it is: the closing sheet's list may still be drawn.
            waitFor("the goal's Edit", idle = compose::waitForIdle) {
                compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                    runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText("Edit")) }.isSuccess
                }
            }
            compose.onAllNodes(hasText("Edit"))[0].performClick()
            waitFor("the sheet open", idle = compose::waitForIdle) { withState(landing) { state -> state.isBottomSheetOpen } }
            // The opened sheet takes the kept goal as its choice; a tap before that would be overwritten.
            chosen("2_hours")
        }
        openSheet()
        compose.onAllNodes(hasText("1 hour"))[0].performClick()
        chosen("1_hours")
        // The system back closes the sheet; the app stays.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("the sheet dismissed", idle = compose::waitForIdle) { !withState(landing) { state -> state.isBottomSheetOpen } }
        scenario.onActivity { assertFalse(it.isFinishing) }
        openSheet()
        compose.onAllNodes(hasText("Save"))[0].performClick()
        waitFor("the sheet closed again", idle = compose::waitForIdle) { !withState(landing) { state -> state.isBottomSheetOpen } }
        assertTrue(GalvebexSharedPrefs.ONBOARD_FLOW_DATA.contains("2_hours"))
        scenario.close()
    }
}
