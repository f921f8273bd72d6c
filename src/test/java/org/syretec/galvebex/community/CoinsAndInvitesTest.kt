package org.syretec.galvebex.community

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import app.coin.feature.CoinFeatureState
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.invite.state.InviteFriendState
import app.links.AppUtils
import backend.BackendServer
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import org.syretec.galvebex.HeldAnswer
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryDataObj
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser

/** The coin page's view model, the invite link and the referral milestones, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinsAndInvitesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
    }

    @After
    fun closeActivities() = closeOpenActivities()

    private fun storeProfile(coins: Int) {
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA =
            AppUtils.toJson(UserProfileData(user = UserProfileUser(coins = coins)))
    }

    /** The coin page's history that fails to load says so (CoinHistoryLoader's failure message). */
    @Test
    fun aHistoryThatFailsToLoadSaysSo() = assertFailedLoadSaysSo(NavigationEvent.COIN_HISTORY)

    /** The coin leaderboard that fails to load says so too (its list sync, SyncSuspendLambda 1). */
    @Test
    fun aLeaderboardThatFailsToLoadSaysSo() = assertFailedLoadSaysSo(NavigationEvent.COINS_LEADERBOARD)

    /** Opens the coin [page] with the backend out of reach: its first page fails and says so. */
    private fun assertFailedLoadSaysSo(page: NavigationEvent) {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor("the start-up profile sync") { GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.isNotEmpty() }
        TestBackend.outOfReachWhile {
            landing.onNavItemClicked(page)
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.shownToastCount() == 1 }
        }
        assertEquals("Something went wrong, try again", ShadowToast.getTextOfLatestToast())
    }

    /** The collect popup shown over the open coin page: its claim is listed in the page's history (handleCoinPushResult reloads it). */
    @Test
    fun aClaimOverTheOpenCoinPageIsListedInItsHistory() {
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        popup.PopupDecider.coinCollectSkipped = false
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Strict mode")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("0") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No session yet")).fetchSemanticsNodes().isNotEmpty() }
        // A session's reward comes while the page is open: the collect popup offers it over the page.
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(
            SessionCoinsRewardParams("focus", "", 20, System.currentTimeMillis()))).toString()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Collect").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Collect")).fetchSemanticsNodes().isEmpty() }
        // (before: the popup's own view model reloaded its history, not the page's, which stayed empty)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("+20")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Spent").performClick()
        compose.waitUntil(5_000) { analytics.AnalyticsEvents.events.any { it.name == "filter_spent" && it.values["fileName"] == "coinHistory" } }
    }

    @Test
    fun theBalanceFollowsTheStoredProfileAndThePendingCoinsAddUp() {
        storeProfile(120)
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(
            arrayListOf(SessionCoinsRewardParams(coins = 10), SessionCoinsRewardParams(coins = 5))).toString()
        val vm = CoinFeatureViewModel(CoinFeatureState(), ApiHolder.api)
        waitFor("the balance") { withState(vm) { it.totalCoins } == 120 && withState(vm) { it.totalCoinsToBePush } == 15 }
        // A change of the stored profile reaches the page at once; no profile counts as 0.
        storeProfile(80)
        waitFor("the new balance") { withState(vm) { it.totalCoins } == 80 }
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = ""
        waitFor("no balance") { withState(vm) { it.totalCoins } == 0 }
        assertEquals("all", withState(vm) { it.selectedHistoryListType })
    }

    /** A chip chosen while another type's list is on its way: the late answer is not shown. */
    @Test
    fun aLateAnswerForATypeNoLongerChosenIsNotShown() {
        BackendServer.store.credit(BackendServer.store.user(uid), 30, "session")
        val spent = HeldAnswer()
        val api = object : ApiService by ApiHolder.api {
            override suspend fun getCoinHistory(token: String, page: Int, type: String, uid: String) =
                ApiHolder.api.getCoinHistory(token, page, type, uid).let { if (type == "spent") spent.hold(it) else it }
        }
        val vm = CoinFeatureViewModel(CoinFeatureState(), api)
        waitFor("the first page") { withState(vm) { it.coinHistoryData } is Success }
        vm.fetchCoinsByType(1, "spent")
        spent.awaitAsked()
        vm.fetchCoinsByType(1, "all")
        waitFor("all entries") { (withState(vm) { it.coinHistoryData() } as? CoinsHistoryDataObj)?.type == "all" }
        spent.release()
        Thread.sleep(500)
        assertEquals("all", withState(vm) { (it.coinHistoryData() as CoinsHistoryDataObj).type })
    }

    /**
     * The collect popup's Collect (GalvebexActionFunction 2) claims the stored rewards once: the next
     * popup has none of them left, only a reward the block service stored while the claim was sent.
     */
    @Test
    fun collectedRewardsAreClaimedOnce() {
        val user = BackendServer.store.user(uid)
        val claimed = SessionCoinsRewardParams("focus", "", 5, System.currentTimeMillis())
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(claimed)).toString()
        val vm = CoinFeatureViewModel(CoinFeatureState(), ApiHolder.api)
        app.lambdas.GalvebexActionFunction(2, androidx.compose.runtime.mutableStateOf<Any?>(false), vm).invoke()
        // A schedule ends meanwhile: its reward is added to the stored list (CoinRewardHelper).
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(claimed,
            SessionCoinsRewardParams("schedule", "Night", 3, System.currentTimeMillis()))).toString()
        waitFor("the claim") { withState(vm) { it.coinPushStatus } is Success }
        vm.resetCoinPushStatus()
        app.lambdas.GalvebexActionFunction(2, androidx.compose.runtime.mutableStateOf<Any?>(false), vm).invoke()
        // the reset is queued (a Mavericks state change): the claim shows in the coins, not the status
        waitFor("the next popup's claim") { user.coins != 5 }
        assertEquals(5 + 3, user.coins)
    }

    @Test
    fun theInviteLinkIsMadeOnceAndKept() {
        val vm = InviteFriendViewModel(InviteFriendState(), ApiHolder.api)
        waitFor("the link") { withState(vm) { it.userInviteLink } is Success }
        val link = withState(vm) { it.userInviteLink }() as String
        assertTrue(link, link.contains(uid))
        assertEquals(link, GalvebexSharedPrefs.USER_INVITE_LINK)
        // The next page takes the kept link (not a new one).
        GalvebexSharedPrefs.USER_INVITE_LINK = "$link&kept"
        val again = InviteFriendViewModel(InviteFriendState(), ApiHolder.api)
        waitFor("the kept link") { withState(again) { it.userInviteLink }() == "$link&kept" }
    }

}
