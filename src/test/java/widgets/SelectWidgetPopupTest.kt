/*
 * Tests the select-widget popup and the widget-steps popup on MainActivity. The backend runs for
 * the whole class, and every test starts from a newly signed-up user. Each test launches
 * MainActivity, gets the LandingPageViewModel through shared and calls onNavItemClicked with the
 * popup's event. It then waits up to ten seconds for a text of the popup to appear and, after the
 * action, to disappear. The first test enables pin support on the shadow AppWidgetManager so that
 * choosing Screen time and pressing Add widget can pin DailyStatsWidgetNew, which it checks by
 * counting that provider's widget ids.
 */
package widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/** The landing overlay's select-widget popup (OverlayContentLambda kind 19), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SelectWidgetPopupTest {
    /**
     * The backend is started once before the first test and stopped after the last, so every test
     * uses the same one.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * No activity is bound to the rule; it finds the compositions of activities that
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedIn() {
        // Runs before each test, so the user is signed up before MainActivity is launched.
        TestBackend.freshSignedUp()
    }

    /**
     * When several clickable nodes carry the text, the last one in the semantics tree is clicked;
     * the click fails if there is none.
     */
    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()

    @Test
    fun addingTheChosenWidgetPinsTheScreenTimeWidgetAndClosesThePopup() {
        val widgets = AppWidgetManager.getInstance(context)
        // Makes isRequestPinAppWidgetSupported report true on the shadow manager.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        // Nothing in the app opens the popup yet: the landing view model is told to, as a page's button would.
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
            .shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SELECT_WIDGET_POPUP)
        // waitUntil throws if Add widget has not shown within 10000 ms.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add widget")).fetchSemanticsNodes().isNotEmpty() }
        click("Screen time")
        click("Add widget")
        // Exactly one id must be bound to DailyStatsWidgetNew's component, meaning one pin was
        // made.
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(context, DailyStatsWidgetNew::class.java)).size)
        // Adding the widget must also close the popup, so Add widget has to disappear.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add widget")).fetchSemanticsNodes().isEmpty() }
    }

    /** The system back closes the popup, as its close icon does; the app stays. */
    @Test
    fun backClosesThePopup() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SELECT_WIDGET_POPUP)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add widget")).fetchSemanticsNodes().isNotEmpty() }
        // The back press goes through the activity's OnBackPressedDispatcher, as the system back
        // would.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add widget")).fetchSemanticsNodes().isEmpty() }
        // The activity not finishing shows the popup consumed the back press.
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    /** The system back closes the widget steps popup (OverlayContentLambda kind 11), as its close icon does; the app stays. */
    @Test
    fun backClosesTheWidgetStepsPopup() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        // SELECT_WIDGET_INFO_POPUP opens the steps popup, recognised by its Step 1 text.
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SELECT_WIDGET_INFO_POPUP)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Step 1")).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Step 1")).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }
}
