package app.lambdas

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.Assert.assertFalse
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor
import androidx.test.core.app.ActivityScenario
import app.coin.feature.CoinFeatureState
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URI
import java.net.URL
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import androidx.test.core.app.ApplicationProvider
import app.links.AppUtils
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser

/** The landing's full-screen pages (LandingScreenLambda's overlays), opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OuterPagesTest {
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
    fun signedInWithCoins() {
        val uid = TestBackend.freshSignedUp()
        // The backend holds the user's coins (two credits, its history); the profile the app stored
        // carries the same balance.
        BackendServer.store.credit(BackendServer.store.user(uid), 400, "purchase")
        BackendServer.store.credit(BackendServer.store.user(uid), 37, "session reward")
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(UserProfileData(user = UserProfileUser(coins = 437)))
    }

    @Test
    fun tappingTheCoinCounterOpensTheCoinPageWithTheStoredBalance() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        // The landing's top bar: its coin counter (the landing's own total).
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Strict mode").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode((hasText("0") or hasText("437")) and hasClickAction()).performClick()
        // The coin page cross-fades in over the landing page: its title and the balance.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Zen coins").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("437").fetchSemanticsNodes().isNotEmpty() }
        // The history (app.ui3.CoinHistoryListBuilder): balance, type choice, title, then the two
        // credits' rows, so the list reaches index 5 only once the rows have come; the "Spent"
        // history is empty, which leaves only its placeholder.
        val shown = hasScrollToIndexAction() and hasAnyDescendant(hasText("History"))
        compose.waitUntil(5_000) { compose.onAllNodes(shown).fetchSemanticsNodes().isNotEmpty() }
        var listId = compose.onNode(shown).fetchSemanticsNode().id
        val history = compose.onNode(SemanticsMatcher("the coin history list") { it.id == listId })
        compose.waitUntil(5_000) { runCatching { history.performScrollToIndex(5) }.isSuccess }
        // a row shows the entry's reason and its coins
        compose.onNodeWithText("session reward").assertExists()
        compose.onNodeWithText("+37").assertExists()
        // Back closes the page; opened again, it lists the history from its first page again.
        fun backAndOpenAgainListsTheRows(whileClosed: () -> Unit = {}) {
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Zen coins").fetchSemanticsNodes().isEmpty() }
            whileClosed()
            compose.onNode((hasText("0") or hasText("437")) and hasClickAction()).performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(shown).fetchSemanticsNodes().isNotEmpty() }
            // The list's node is looked up on each try: the page may draw it anew while its rows come.
            // Should the rows not come, the failure tells what the screen shows instead.
            try {
                compose.waitUntil(15_000) { runCatching { listId = compose.onNode(shown).fetchSemanticsNode().id; history.performScrollToIndex(5) }.isSuccess }
            } catch (e: ComposeTimeoutException) {
                val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                    .map { it.config[SemanticsProperties.Text].joinToString() }
                val coins = withState(scenario.shared<CoinFeatureViewModel, CoinFeatureState>()) { it.selectedHistoryListType to it.coinHistoryData }
                throw AssertionError("no history rows: ${compose.onAllNodes(shown).fetchSemanticsNodes().size} lists, texts $texts, type and history $coins", e)
            }
            compose.onNodeWithText("session reward").assertExists()
        }
        backAndOpenAgainListsTheRows()
        history.performScrollToIndex(0)
        compose.onNode(hasText("Spent") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { runCatching { history.performScrollToIndex(4) }.isFailure }
        compose.onNodeWithText("No session yet").assertExists()
        // Back, as the page's close, sets the history back to all its entries for the next opening.
        backAndOpenAgainListsTheRows()
        // So it does when the Spent list's answer comes after the back: the stand-in answers one call at
        // a time, and a call begun and not ended holds the Spent list's call until the page is closed.
        val held = Socket("127.0.0.1", URI(System.getProperty("backend.url")).port).apply { getOutputStream().write("GET / HTTP/1.1\r\n".toByteArray()) }
        Thread.sleep(200)
        history.performScrollToIndex(0)
        compose.onNode(hasText("Spent") and hasClickAction()).performClick()
        backAndOpenAgainListsTheRows {
            held.close()
            // answered in turn, a call of the test's own comes back once the Spent list's has been answered
            (URL(System.getProperty("backend.url")).openConnection() as HttpURLConnection).responseCode
        }
    }

    /** The leaderboard (the profile's rank card) closes on back to the profile; the app stays. */
    @Test
    fun theLeaderboardsBackReturnsToTheProfile() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Rank").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Rank"))
        compose.onNodeWithText("Rank").performClick()
        waitFor("the leaderboard", idle = compose::waitForIdle) { withState(landing) { it.selectedOuterItem } == NavigationEvent.COINS_LEADERBOARD }
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("the profile again", idle = compose::waitForIdle) { withState(landing) { it.selectedOuterItem } == NavigationEvent.NONE }
        scenario.onActivity { assertFalse(it.isFinishing) }
        compose.onNodeWithText("Rank").assertExists()
    }

    /** The focus-type choice (focus alone or with a friend) closes on back to the landing; the app stays. */
    @Test
    fun theFocusTypeChoicesBackReturnsToTheLanding() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        landing.onNavItemClicked(NavigationEvent.SHOW_FOCUS_TYPE_SELECTION)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Focus alone").fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("the landing again", idle = compose::waitForIdle) { withState(landing) { it.selectedOuterItem } == NavigationEvent.NONE }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }
}
