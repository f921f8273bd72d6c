package org.syretec.galvebex.settings

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.focus.coroutines.ApiHolder
import app.coroutines.AppUsageStats
import backend.BackendServer
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import onboarding.OnBoardingPageRepository
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import settingspage.SettingPageState
import settingspage.SettingsSession
import org.syretec.galvebex.waitFor

/** The streak's reset and restore, through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StreakTest {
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

    private lateinit var uid: String
    private val user get() = BackendServer.store.user(uid)

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
        user.coins = 80
        user.lastStreakReset = null
        user.restorableStreakReset = null
    }

    private fun settings() = SettingsPageViewModel(SettingPageState(), ApiHolder.api, OnBoardingPageRepository(), AppUsageStats(), SettingsSession())

    @Test
    fun aResetStillPendingIsSentWhenTheAppStarts() {
        GalvebexSharedPrefs.RESET_STREAK_DATA_TIME = 1_700_000_000_000L
        // A start with the backend out of reach keeps it pending for the next start.
        TestBackend.outOfReachWhile {
            ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).use {
                Thread.sleep(1_000)
                compose.waitForIdle()
            }
        }
        assertEquals(1_700_000_000_000L, GalvebexSharedPrefs.RESET_STREAK_DATA_TIME)
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        waitFor("the reset") { GalvebexSharedPrefs.RESET_STREAK_DATA_TIME == 0L }
        assertEquals(1_700_000_000_000L, user.lastStreakReset)
    }

    /** The profile's Restore streak puts the streak back for its coins. */
    @Test
    fun aRestorePutsTheStreakBackForItsCoins() {
        user.restorableStreakReset = 1_600_000_000_000L
        user.lastStreakReset = 1_700_000_000_000L
        openProfile()
        compose.onNodeWithText("Restore streak with").performScrollTo().performClick()
        waitFor("the restore") { user.lastStreakReset == 1_600_000_000_000L }
        assertEquals(30, user.coins)
    }

    @Test
    fun aRefusedRestoreFailsAndKeepsTheCoins() {
        val vm = settings()
        vm.restoreStreak(12) {}
        waitFor("the refusal") { withState(vm) { it.restoreStreakResult } is Fail }
        assertEquals(80, user.coins)
    }

    /** MainActivity's profile page, with its streak card (the premium users': the test's own call). */
    private fun openProfile(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Profile")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Profile")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Restore streak with")).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /**
     * The profile's restore, short of coins (the first commit's LandingPageActions 3), opens the coin page on its
     * top-up popup worded for it, with the packages; once closed, the coin page opens again without it.
     */
    @Test
    fun aRestoreShortOfCoinsOpensTheTopUpPopupOnce() {
        user.restorableStreakReset = 1_600_000_000_000L
        user.coins = 30
        val scenario = openProfile()
        compose.onNodeWithText("Restore streak with").performScrollTo().performClick()
        // (before: the restore was sent and refused, and a later dialog said "Not enough Zen coins ... OK")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("500 Zen coins", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("You need more Zen coins to restore your streak.").assertExists()
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog()) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Get more Zen coins").assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The back's state reaches the page later; until then the coin page covers the count and takes its tap.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Get more Zen coins")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("30") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Get more Zen coins")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isDialog()).assertCountEquals(0)
        assertEquals(30, user.coins)
    }
}
