package org.syretec.galvebex.onboarding

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.links.AppUtils
import app.ui.components2.getAuth
import backend.BackendServer
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * Why the flow test waits: onboarding.OnboardingFlowHost (left out) reads MainActivityPageViewModel's
 * state, and MainActivity's onboarding route (MainActivityContent for "SignIn") is to show it.
 */
private const val WAITING = "OnboardingFlowHost is left out until MainActivityPageViewModel compiles; MainActivityContent then shows it for action=open_onboarding_page"

/** The onboarding flow that MainActivity shows a signed-out user, from the welcome page to signing up. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() {
            val port = System.getProperty("backend.url")?.let { URI(it).port } ?: 0
            System.setProperty("backend.url", BackendServer.start(port))
        }

        @JvmStatic @AfterClass
        fun stopBackend() = BackendServer.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signedOut() {
        GalvebexSharedPrefs.clear()
        getAuth()?.signOut()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 1)
    }

    private fun click(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()

    private fun answers() = AppUtils.fromJson(OnBoardingFlowDataModel::class.java, GalvebexSharedPrefs.ONBOARD_FLOW_DATA)

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Ignore(WAITING)
    @Test
    fun aNewUserAnswersTheQuestionsAndSignsUpAtTheEnd() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        click("Continue")                       // welcome
        click("1 to 3 hours"); click("Continue")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("What is your occupation?")).fetchSemanticsNodes().isNotEmpty() }
        click("Working"); click("Continue")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Limit app usage")).fetchSemanticsNodes().isNotEmpty() }
        click("Continue")                       // limit app usage
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Easy to stay on track")).fetchSemanticsNodes().isNotEmpty() }
        click("Continue")                       // easy to stay
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("1 hour")).fetchSemanticsNodes().isNotEmpty() }
        click("1 hour"); click("Continue")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("This app took most of your time.")).fetchSemanticsNodes().isNotEmpty() }
        click("Continue")                       // main culprit
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Allow permission")).fetchSemanticsNodes().isNotEmpty() }
        click("Continue")                       // permissions, skipped
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Not now")).fetchSemanticsNodes().isNotEmpty() }
        click("Not now")                        // premium offer
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Zen coins for 3 friends")).fetchSemanticsNodes().isNotEmpty() }
        click("Continue")                       // gift
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Don't have an account", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        val saved = answers()!!
        assertEquals("one_to_three_hours", saved.averageScreenTime.englishValue)
        assertEquals("working", saved.occupation.englishValue)
        assertEquals("1_hours", saved.timeWantToSpendOnPhone.englishValue)
        assertTrue(saved.isPermissionPageSkip && saved.isShownPremiumPage1 && saved.isGiftPage)

        click("Don't have an account? Sign up")
        listOf("eve@example.com", "secret1", "secret1").forEachIndexed { i, text ->
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(text)
        }
        click("SIGN UP")
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() }
        assertTrue(GalvebexSharedPrefs.AUTH_TOKEN.startsWith("token-"))
    }
}
