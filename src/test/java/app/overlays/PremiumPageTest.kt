package app.overlays

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationEvent
import backend.BackendServer
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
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
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.shared
import org.syretec.galvebex.storeOnboardingAnswered
import app.landing2.LandingPageState
import app.billing.PremiumPageState

/** The premium page of the landing overlay, from MainActivity: a plan bought through the RevenueCat stand-in (unpaid, or set paid by the test). */
@RunWith(RobolectricTestRunner::class)
class PremiumPageTest {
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
    fun signedIn() {
        TestBackend.freshSignedUp()
    }

    @After
    fun unpaid() = Purchases.setPaidForTest(false)

    /** The page's progress flag (PremiumPageState.isLoading) as it changed during the purchase. */
    private val progressFlags = java.util.Collections.synchronizedList(mutableListOf<Any?>())

    /**
     * Opens the premium page from MainActivity, runs [onPage], taps the annual plan and waits for the
     * progress flag to go on and off.
     */
    private fun buyTheAnnualPlan(onPage: (ActivityScenario<MainActivity>) -> Unit = {}): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.PREMIUM_PAGE)
        // The stand-in's "premium_freetrail" annual package at $29.99.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$29.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        onPage(scenario)
        val viewModel = scenario.shared<PremiumPageViewModel, PremiumPageState>()
        val states = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect { progressFlags += it.isLoading } }
        compose.onAllNodesWithText("$29.99", substring = true)[0].performClick()
        compose.waitForIdle()
        // The flag goes on (Success) for the purchase and off (Uninitialized) once it ends.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle() // results that come back through Dispatchers.Main
            progressFlags.any { it is Success<*> } && progressFlags.last() is Uninitialized
        }
        states.cancel()
        return scenario
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is drawn
    fun theUnpaidPurchaseOfAPlanLeavesPremiumOffAndClearsTheProgressFlag() {
        buyTheAnnualPlan { scenario ->
            // The page draws its own background (page_bg) over the App limit page's Save button.
            val save = compose.onNodeWithText("Save").fetchSemanticsNode().boundsInRoot
            scenario.onActivity {
                val screen = android.graphics.Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888)
                it.window.decorView.draw(android.graphics.Canvas(screen))
                assertEquals(it.getColor(org.syretec.galvebex.R.color.page_bg), screen.getPixel(save.right.toInt() - 3, save.center.y.toInt()))
            }
        }

        assertFalse(GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
        assertEquals("", GalvebexSharedPrefs.ACTIVE_PREMIUM_PLAN_DATA)
    }

    @Test
    fun aPaidPurchaseTurnsPremiumOnAndSendsThePlanToTheBackend() {
        Purchases.setPaidForTest(true)
        val scenario = buyTheAnnualPlan()
        // The backend stand-in keeps the plan for the uid that the request names (the signed-in user).
        val user = BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid)
        compose.waitUntil(10_000) { user.premiumPlan != null }

        assertEquals(true, GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
        assertEquals("premium_annual", user.premiumPlan)
        // The bought plan closes the page (no plans offered again to a paid user).
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        org.syretec.galvebex.waitFor("the page closed") { com.airbnb.mvrx.withState(landing) { it.selectedOuterItem } == NavigationEvent.NONE }
    }

    @Test
    fun aSignedOutUserBuysAsAGuest() {
        Purchases.setPaidForTest(true)
        // A signed-out start shows onboarding, so the user signs out on the open page.
        buyTheAnnualPlan { FirebaseAuth.getInstance().signOut() }
        compose.waitUntil(10_000) { GalvebexSharedPrefs.PREMIUM_SUB_STATUS }

        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    /** The onboarding's premium page offers its plans (the "premium" offering's); one bought as a guest goes on to the gift page. */
    @Test
    fun theOnboardingsPremiumPageSellsItsPlansAndGoesOnToTheGiftPage() {
        TestBackend.freshSignedOut()
        storeOnboardingAnswered()
        Purchases.setPaidForTest(true)
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        // The stand-in's "annual_onboarding" package at $29.99.
        org.syretec.galvebex.waitFor("the plans", idle = compose::waitForIdle) { compose.onAllNodes(hasText("$29.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("$29.99", substring = true)[0].performScrollTo().performClick()
        org.syretec.galvebex.waitFor("the gift page", idle = compose::waitForIdle) { compose.onAllNodes(hasText("Zen coins for 3 friends")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
    }

    /** Opened over the landing's focus session sheet (as the forms' premium options open it), its back closes the page, not the sheet. */
    @Test
    fun theBackOfThePageOverTheFocusSheetClosesThePageNotTheSheet() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        landing.onNavItemSelected(NavigationEvent.FOCUS_SESSION)
        landing.startFlaggedFlow(true)
        compose.waitUntil(10_000) { com.airbnb.mvrx.withState(landing) { it.isBottomSheetOpen } }
        landing.onNavItemClicked(NavigationEvent.PREMIUM_PAGE)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$29.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { com.airbnb.mvrx.withState(landing) { it.selectedOuterItem } == NavigationEvent.NONE }
        assertTrue(com.airbnb.mvrx.withState(landing) { it.isBottomSheetOpen })
    }

    /** An unpaid user's edit of a stored schedule lists the premium extra options; a plan bought from one takes them off the form. */
    @Test
    fun aPlanBoughtFromTheScheduleFormsExtraOptionTakesTheOptionsOffTheForm() {
        val dao = database.GalvebexDatabaseProvider.getInstance().scheduleDao()
        kotlin.concurrent.thread { kotlinx.coroutines.runBlocking { dao.insert(org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel(
            scheduleName = "Reading hours", fromTime = 9 * 3_600_000L, toTime = 11 * 3_600_000L, daysOfWeek = 1L, selectedWebsite = "example.com", _id = "s1")) } }.join()
        org.syretec.galvebex.grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        Purchases.setPaidForTest(true)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        landing.onDrawerItemSelected(app.navigation.Destination.SCHEDULE)
        // The start-up sync has stored the backend's unpaid status before the purchase.
        org.syretec.galvebex.waitFor("the start-up sync", idle = compose::waitForIdle) {
            GalvebexSharedPrefs.preferences.contains("premium_sub_status") && compose.onAllNodes(hasText("Reading hours")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Reading hours").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText("Create schedule"))).performScrollToNode(hasText("Extra options"))
        compose.onNodeWithText("Block newly installed apps").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$29.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("$29.99", substring = true)[0].performClick()
        org.syretec.galvebex.waitFor("the page closed", idle = compose::waitForIdle) { com.airbnb.mvrx.withState(landing) { it.selectedOuterItem } == NavigationEvent.NONE }
        assertTrue(GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
        // Back on the form (its sheet stayed open under the page), no premium option is offered any more.
        org.syretec.galvebex.waitFor("the extra options gone", idle = compose::waitForIdle) { compose.onAllNodes(hasText("Extra options")).fetchSemanticsNodes().isEmpty() }
        assertTrue(com.airbnb.mvrx.withState(landing) { it.isBottomSheetOpen })
        kotlin.concurrent.thread { database.GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()
    }
}
