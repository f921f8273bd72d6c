/*
 * Drives MainActivity under Robolectric against a test backend that is started once for the class,
 * with a freshly signed-up user before the test and open activities closed after it. The test
 * waits for the landing page, then calls the landing view model to open the referral page. It taps
 * Share twice, first with a stored invite link and then with that link cleared. Each time it
 * checks the text of the SEND intent wrapped in the started chooser, and at the end it closes the
 * page through its header.
 */
package app.community

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/** The landing overlay's referral page (kind 18), from MainActivity (the post detail page is DonateAndPostDetailTest's). */
@RunWith(RobolectricTestRunner::class)
class PostDetailAndReferralOverlayTest {
    companion object {
        /**
         * Runs once before any test in the class, so every test shares one backend.
         */
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedIn() {
        // Each test starts as a new signed-up user, so no state carries over from an earlier test.
        TestBackend.freshSignedUp()
    }

    /**
     * Lets a test write activity.landing() to reach the landing view model, whose onNavItemClicked
     * opens the referral page.
     */
    private fun MainActivity.landing() = shared<LandingPageViewModel, LandingPageState>()

    @Test
    fun theReferralPageSharesTheInviteLink() {
        // The Share check below expects this exact string as the sent text.
        GalvebexSharedPrefs.USER_INVITE_LINK = "https://applink.example/invite/r13"
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        // Waits up to 10 seconds for a "Strict mode" node, which is taken as the sign that the
        // landing page is drawn, before the navigation call runs.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Strict mode")).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.landing().onNavItemClicked(NavigationEvent.REFERRAL) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Invite your friends")).fetchSemanticsNodes().isNotEmpty() }
        // The first commit's page (ScreenContentLambda kind 5): its list (beside its share buttons)
        // holds the referral picture, title and subtitle.
        compose.onNode(hasScrollToNodeAction() and hasAnySibling(hasText("Share on WhatsApp")))
            .performScrollToNode(hasText("Can your friend beat your screen time?"))
        compose.onNodeWithText("Share").performClick()
        // Lets the click's work finish before the started intent is read.
        compose.waitForIdle()
        scenario.onActivity {
            // nextStartedActivity removes the intent it returns from the shadow's queue, so the
            // later read gets the second Share's intent.
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // getParcelableExtra with only a key is deprecated from API 33, but it still returns
            // the wrapped intent.
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("https://applink.example/invite/r13", send.getStringExtra(Intent.EXTRA_TEXT))
        }
        // With no invite link kept yet, it shares the app's download link.
        GalvebexSharedPrefs.USER_INVITE_LINK = ""
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            @Suppress("DEPRECATION")
            val send = shadowOf(it).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The expected text is the app's download link constant, not the empty string stored
            // above.
            assertEquals(app.links.AppLink.GALVEBEX_BRANCH_IO.value, send.getStringExtra(Intent.EXTRA_TEXT))
        }
        // The header's back (its "Invite your friends" row) closes the page.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Invite your friends")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .performClick()
        // The page counts as closed once no node shows its title.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Invite your friends")).fetchSemanticsNodes().isEmpty() }
    }
}
