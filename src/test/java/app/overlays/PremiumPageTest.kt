package app.overlays

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.navigation.NavigationEvent
import com.airbnb.mvrx.MavericksViewModelWrapper
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/** The premium page of the landing overlay, from MainActivity (RevenueCat stand-in unpaid). */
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

    @Before
    fun freshPrefs() {
        GalvebexSharedPrefs.clear()
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theUnpaidPurchaseOfAPlanLeavesPremiumOff() {
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario.onActivity {
            (ViewModelProvider(it)[LandingPageViewModel::class.java.name, MavericksViewModelWrapper::class.java]
                .viewModel as LandingPageViewModel).onNavItemClicked(NavigationEvent.PREMIUM_PAGE)
        }
        // The stand-in's "premium_freetrail" annual package at $29.99.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$29.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodesWithText("$29.99", substring = true)[0].performClick()
        compose.waitForIdle()

        assertFalse(GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
    }
}
