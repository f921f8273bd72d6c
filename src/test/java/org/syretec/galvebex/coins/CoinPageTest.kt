package org.syretec.galvebex.coins

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.links.AppUtils
import app.scope.AppScope
import backend.BackendServer
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.waitFor
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser

/** The coin page (the top bar's coin counter), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinPageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() {
        closeOpenActivities()
        AppUtils.syncStatus = AppScope.NONE
        Purchases.setPaidForTest(false)
    }

    private lateinit var user: backend.User

    @Before
    fun signedInWithCoins() {
        user = BackendServer.store.user(TestBackend.freshSignedUp())
        BackendServer.store.credit(user, 40, "session reward")
        BackendServer.store.debit(user, 5, "emergency access")
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(UserProfileData(user = UserProfileUser(coins = 35)))
    }

    private fun openCoinPage() {
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Strict mode").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("35") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("session reward").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Picks the history type of the chip [label]: its rows ([shown] among them) come and stay once its later (empty) page has come. */
    private fun pick(label: String, shown: String) {
        compose.onNode(hasText(label) and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        Thread.sleep(1_000)
        compose.waitForIdle()
        compose.onNodeWithText(shown).assertExists()
    }

    /** Each history type lists its own entries, whatever type was chosen before it. */
    @Test
    fun eachTypeListsItsEntriesWhateverTheOrderOfThePicks() {
        openCoinPage()
        // (before: a type's first page, its rows not shown yet, often gave way to the second page that the
        // list's end asked for at once, and "No session yet" stayed)
        for ((label, shown) in listOf("Received" to "session reward", "Spent" to "emergency access", "All" to "session reward",
            "Spent" to "emergency access", "Received" to "session reward")) pick(label, shown)
    }

    /**
     * The balance's "Get more Zen coins" opens the top-up popup (the first commit's CoinPurchaseContent) with the
     * store's coin packages; a package's Get now goes through the billing stand-in, which answers unpaid: no coins.
     * Paid, its Get now again adds the package's coins: the balance and the history show them and the popup closes.
     */
    @Test
    fun getMoreZenCoinsOffersThePackagesAndOnlyAPaidPurchaseAddsCoins() {
        openCoinPage()
        compose.onNode(hasText("Get more Zen coins") and hasClickAction()).performClick()
        // (before: the button's flag was read by nothing, and no popup came)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("500 Zen coins", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Use Zen coins for emergency access, streak restores and more.").assertExists()
        compose.onNode(hasText("500 Zen coins", substring = true)).performClick()
        compose.onNodeWithText("Get now").performClick()
        waitFor("the refused purchase's toast", idle = compose::waitForIdle) { ShadowToast.getTextOfLatestToast() == "Something went wrong, try again" }
        assertEquals(35, user.coins)
        Purchases.setPaidForTest(true)
        compose.onNodeWithText("Get now").performClick()
        // (before: the backend's answer was read by nothing: 35 stayed, no row came and the popup stayed open)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("purchase 500_coins").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("535").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("Get now").assertDoesNotExist()
        assertEquals(535, user.coins)
    }

    /** The top-up popup's free row: its Get now offers the free trial (the landing's free-trial popup), drawn once. */
    @Test
    fun theFreeRowOffersTheFreeTrialOnce() {
        openCoinPage()
        compose.onNode(hasText("Get more Zen coins") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Zen coins for free", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Zen coins for free", substring = true)).performClick()
        compose.onNodeWithText("Get now").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Extend for free").fetchSemanticsNodes().isNotEmpty() }
        // (before: the landing and the popup each drew it)
        compose.onAllNodesWithText("Extend for free").assertCountEquals(1)
    }
}
