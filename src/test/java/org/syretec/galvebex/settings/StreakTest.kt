package org.syretec.galvebex.settings

import android.content.Intent
import androidx.compose.ui.test.hasText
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
import org.junit.Assert.assertTrue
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
    private fun openProfile() {
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Profile")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Profile")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Restore streak with")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The profile's restore, short of coins, says so once: the profile opened again says nothing until its next restore. */
    @Test
    fun aRestoreShortOfCoinsIsToldOnce() {
        user.restorableStreakReset = 1_600_000_000_000L
        user.coins = 10
        openProfile()
        compose.onNodeWithText("Restore streak with").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Not enough Zen coins")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OK").performClick()
        compose.onAllNodes(hasText("Strict mode")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Restore streak with")).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasText("Profile")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Restore streak with")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText("Not enough Zen coins")).fetchSemanticsNodes().isEmpty())
    }
}
