/*
 * Robolectric tests that launch MainActivity for a signed-out user on a fixed small screen, move
 * forward through onboarding pages by tapping their texts, then send system back through the
 * activity's OnBackPressedDispatcher. After each back they wait for the earlier page's text to
 * appear, and at the end they check that the activity is not finishing. Each test resets to a
 * signed-out user before launching, and onPage does all the waiting.
 */
package app.lambdas

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.storeOnboardingAnswered
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/** The system back on the onboarding's pages that MainActivity shows a signed-out user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class OnboardingBackTest {
    /**
     * The shared test backend is started once before the class's first test and stopped after its
     * last, so all three tests use it; JvmStatic makes these the static hooks JUnit requires.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The tests launch scenarios without closing them, so open activities are closed here after
     * each test.
     */
    @After
    fun closeActivities() = closeOpenActivities()

    /**
     * Waits, letting compose idle between checks, until any node shows the text; the same text is
     * also handed to waitFor.
     */
    private fun onPage(text: String) =
        org.syretec.galvebex.waitFor(text, idle = compose::waitForIdle) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Back on the recover-password page returns to the sign-in form, back there to the welcome page; the app stays. */
    @Test
    fun theSignInPagesBackReturnsThroughTheFormToTheWelcomePage() {
        TestBackend.freshSignedOut()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        onPage("Welcome to Galvebex")
        compose.onNodeWithText("Already have an account?").performClick()
        onPage("Forgot password?")
        compose.onNodeWithText("Forgot password?").performClick()
        onPage("Send recovery link")
        // One back from the recovery page goes a single step, to the sign-in form, not straight to
        // the welcome page.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("Forgot password?")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("Welcome to Galvebex")
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    /** Back on a question page returns to the page before it, as its back arrow does; the app stays. */
    @Test
    fun theQuestionPagesBackReturnsToThePageBefore() {
        TestBackend.freshSignedOut()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        onPage("Welcome to Galvebex")
        compose.onNodeWithText("Next").performClick()
        onPage("What is your average daily screen time?")
        compose.onNodeWithText("1 to 3 hours").performClick()
        compose.onNodeWithText("Next").performClick()
        onPage("What is your occupation?")
        compose.onNodeWithText("Student").performClick()
        compose.onNodeWithText("Next").performClick()
        onPage("Limit app usage")
        // Three backs retrace the three forward Next taps in reverse, and each earlier page is
        // awaited in turn.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("What is your occupation?")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("What is your average daily screen time?")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("Welcome to Galvebex")
        // Even after backing onto the first page, the activity must still be running.
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    /** Back on the gift page returns to the premium page before it; the app stays. */
    @Test
    fun theGiftPagesBackReturnsToThePremiumPage() {
        TestBackend.freshSignedOut()
        // Stored before launch, the answered onboarding with the first premium page already shown
        // makes the start land on the gift page.
        storeOnboardingAnswered { copy(isShownPremiumPage1 = true) }
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        onPage("Zen coins for 3 friends")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        onPage("Screen time control app")
        scenario.onActivity { assertFalse(it.isFinishing) }
    }
}
