package app.settings

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.appusage.FocusSessionState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.shared

/** The rating's follow-ups from MainActivity: Play's in-app review, which the app asks for only of a user who gave five stars. */
@RunWith(RobolectricTestRunner::class)
class RatingFlowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedUp() {
        TestBackend.freshSignedUp()
    }

    /** Play's review requests (the review service logs each under PlayCore). */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").filter { "requestInAppReview" in it.msg }

    @Test
    fun aStartedFocusSessionAsksNoPlayReviewOfAUserWhoHasNotGivenFiveStars() {
        grantBlockingPermissions(context)
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 3
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val focus = scenario.shared<FocusSessionViewModel, FocusSessionState>()
        focus.setSelectedApps(listOf(context.packageName))
        focus.onDurationSelected(25 * 60_000L)
        focus.setIntention("Working" to 0)
        compose.onNodeWithText("Focus").performClick()
        TestBackend.paidAfterStartUpSync()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Start focusing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start focusing").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { GalvebexSharedPrefs.QUICK_SESSION_END_TIME > System.currentTimeMillis() }
        compose.waitForIdle()
        assertEquals(emptyList<String>(), reviewRequests().map { it.msg })
        scenario.close()
    }
}
