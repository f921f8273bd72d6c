package org.syretec.galvebex.landing

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import com.airbnb.mvrx.withState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import app.links.AppUtils
import org.junit.Assert.assertFalse
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor

/** The landing page's jobs, from MainActivity's start (against the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class LandingJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedUp()
        // A new run: the rating popup is not yet answered in it, and no action has skipped the coin collect.
        popup.PopupDecider.ratingSuppressed = false
        popup.PopupDecider.coinCollectSkipped = false
    }

    private fun start() = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))

    /** The landing view model that the nav graph shares. */
    private fun landingViewModel(scenario: ActivityScenario<MainActivity>): LandingPageViewModel =
        scenario.shared<LandingPageViewModel, LandingPageState>()

    private fun state(viewModel: LandingPageViewModel): LandingPageState = withState(viewModel) { it }

    @Test
    fun theCoinCounterShowsTheStoredBalance() {
        // The signed-up user's profile, which the start-up sync stores.
        BackendServer.store.user(FirebaseAuth.getInstance().currentUser!!.uid).coins = 120
        start()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("120")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The top bar's statistics icon (the first commit's LandingPageLambda kind 10) opens the stats page. */
    @Test
    fun theTopBarsStatisticsIconOpensTheStatsPage() {
        grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        start()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Strict mode")).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's control without a text between the upgrade banner and the coin count.
        val icons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and !hasAnyDescendant(hasText("Upgrade")))
        val tops = icons.fetchSemanticsNodes().map { it.boundsInRoot.top }
        icons[tops.indexOf(tops.min())].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Statistics")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** What an earlier run stored (the user's websites and keywords, a held-back new install) is listed at start. */
    @Test
    fun theStoredListsAreListedAtStart() {
        val packageName = ApplicationProvider.getApplicationContext<android.content.Context>().packageName
        GalvebexSharedPrefs.USER_ADDED_WEBSITE_LIST.add("news.example.com")
        GalvebexSharedPrefs.USER_ADDED_KEYWORD_LIST.add("casino")
        GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.add(packageName)
        val landing = landingViewModel(start())
        waitFor("the stored lists") {
            state(landing).run {
                userAddedWebsiteList == listOf("news.example.com") && userAddedKeywordList == listOf("casino") &&
                    newInstallAppList.map { it.packageName } == listOf(packageName)
            }
        }
    }

    @Test
    fun theQuickSessionCountdownTicksDownTheRemainingTime() {
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = System.currentTimeMillis() + 65_000
        val landing = landingViewModel(start())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var remaining = state(landing).timeRemainingForSession
        repeat(50) {
            if (remaining.second in 1 until 63_000) return@repeat
            Thread.sleep(20)
            // A stored change during start-up restarts the countdown from the clock; the looper lets it tick again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            remaining = state(landing).timeRemainingForSession
        }

        assertTrue("${remaining.second} ms left", remaining.second in 55_000 until 63_000)
        assertTrue(remaining.first, remaining.first.startsWith("00:01:0") || remaining.first.startsWith("00:00:5"))
    }

    @Test
    fun theRatingPopupShowsOnTheThirdOpenAndClosesWhenAlreadyRated() {
        TestBackend.freshSignedUp()
        // This launch is the third open: PopupDecider picks the custom rating popup.
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 2
        val landing = landingViewModel(start())

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enjoying Galvebex?")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(popup.AppOpenPopupIdentifier.RATING_CUSTOM, state(landing).appOpenPopupIdentifier)

        compose.onNodeWithText("Already rated us? Tap here").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enjoying Galvebex?")).fetchSemanticsNodes().isEmpty() }
        assertTrue(GalvebexSharedPrefs.IS_REVIEW_GIVEN)
        assertEquals(false, state(landing).isShowAppOpenPopup)
    }

    /** The Instagram free-trial popup (a verified story) logs its showing (WidgetActionCoroutine 14). */
    @Test
    fun theInstagramFreeTrialPopupLogsItsShowing() {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        BackendServer.store.user(uid).verified.add("instagram")
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        analytics.AnalyticsEvents.events.clear()
        start()
        // The popup tells the backend it was shown.
        waitFor(idle = compose::waitForIdle) { "instagram" in BackendServer.store.user(uid).clientInformed }
        compose.waitUntil(5_000) { analytics.AnalyticsEvents.events.any { it.name == "show" && it.values["fileName"] == "InstaFreeTrailActivePopup" } }
    }

    /** A star answers the rating popup that an action forced: the popup is not picked again when the landing comes back. */
    @Test
    fun aStarAnswersTheForcedRatingPopup() {
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT = 1
        start()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enjoying Galvebex?")).fetchSemanticsNodes().isNotEmpty() }
        // The third of the popup's five stars.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enjoying Galvebex?")).fetchSemanticsNodes().isEmpty() }
        assertEquals(popup.AppOpenPopupIdentifier.NONE, runBlocking { popup.PopupDecider.nextPopupAction() })
    }

    /** The collect popup reads its Collect's answer (the first commit's handleCoinPushResult): the claimed coins reach the top bar. */
    @Test
    fun theCollectPopupsClaimRefreshesTheCoinCount() {
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(
            SessionCoinsRewardParams("focus", "", 35, System.currentTimeMillis()))).toString()
        start()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Collect").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("35")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The focus session share popup left open when the activity ends is not offered again at the next start. */
    @Test
    fun theSharePopupLeftOpenIsNotOfferedAgain() {
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA = AppUtils.toJson(FocusSessionCompletedData(intention = "Working", duration = 25 * 60_000L))
        GalvebexSharedPrefs.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION = true
        start().use { compose.waitUntil(20_000) { compose.onAllNodes(hasText("Not now")).fetchSemanticsNodes().isNotEmpty() } }
        assertFalse(GalvebexSharedPrefs.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION)
    }

    /** A failed claim says so once and Collect can try again: the popup shown again later (the coins still wait) says nothing before its Collect. */
    @Test
    fun aFailedClaimIsNotToastedAgainWhenThePopupComesBack() {
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(
            SessionCoinsRewardParams("focus", "", 35, System.currentTimeMillis()))).toString()
        val landing = landingViewModel(start())
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isNotEmpty() }
        // The backend is out of reach: the claim fails.
        TestBackend.outOfReachWhile {
            compose.onNodeWithText("Collect").performClick()
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.shownToastCount() == 1 }
            // The toast says to try again: Collect claims again (and fails again).
            compose.onNodeWithText("Collect").performClick()
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.shownToastCount() == 2 }
        }
        assertEquals("Something went wrong, try again", ShadowToast.getTextOfLatestToast())
        landing.setShowRatingDialog(false)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isEmpty() }
        landing.refreshData()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
