package org.syretec.galvebex.signin

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsEvents
import app.links.PageLink
import app.signin.SharedDefaults
import app.ui.components2.getCurrentUser
import app.ui.components2.signOutAll
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.RuleChain
import org.syretec.galvebex.hostActivityKnown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.waitFor

/** Sign-up, sign-in (e-mail and Google), password recovery and sign-out on the "SignIn" route, against the backend stand-in. */
// The page's form (the first commit's ScreenContentAppKinds kind 3) does not scroll: a phone-sized
// screen, as the run host's, holds it whole.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class SignInTest {
    companion object {
        /** The backend at the URL of an earlier test class if there was one (the API keeps its first URL). */
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostActivityKnown(compose)

    @Before
    fun signedOut() {
        TestBackend.freshSignedOut()
        // The route's content as LambdaHandler registers it (a compiled composable lambda).
        compose.setContent {
            NavHost(rememberNavController(), "SignIn") {
                composable("SignIn") { SharedDefaults.signInContent.invoke(this, it, currentComposer, 0) }
            }
        }
    }

    // The page's header shows SIGN IN / SIGN UP as its title too: the button is the clickable one.
    private fun fill(vararg texts: String) =
        texts.forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }

    @Test
    fun theForgottenPasswordLinkOpensTheRecoveryPageThatSendsTheLinkAndGoesBack() {
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Recover password").assertExists()
        compose.onNodeWithText("Send recovery link").performClick()
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
        // the header's back arrow, the page's one clickable without a text
        compose.onNode(hasClickAction() and !hasSetTextAction() and !hasText("Send recovery link")).performClick()
        compose.onNode(hasText("SIGN IN") and hasClickAction()).assertExists()

        compose.onNodeWithText("Forgot password?").performClick()
        AnalyticsEvents.events.clear()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ann@example.com")
        compose.onNodeWithText("Send recovery link").performClick()
        assertTrue(AnalyticsEvents.events.any { it.name == "send_recovery_link" })
        // the link sent, the page closes
        waitFor { compose.onAllNodes(hasText("SIGN IN") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Recover password")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the links are found by their text's layout
    fun theTermsAndPolicyLinksOpenTheAppsPages() {
        val line = compose.onNodeWithText("By continuing", substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        line.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val text = layouts[0].layoutInput.text.text
        for ((label, page) in listOf("Terms of use" to PageLink.TERMS, "Privacy policy" to PageLink.POLICY)) {
            line.performTouchInput { click(layouts[0].getBoundingBox(text.indexOf(label) + 2).center) }
            assertEquals(page.value, shadowOf(compose.activity.application).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun anEmptyEmailIsRefused() {
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
    }

    @Test
    fun aWeakPasswordIsRefused() {
        compose.onNodeWithText("Don't have an account", substring = true).performClick()
        fill("cy@example.com", "abc12", "abc12")
        compose.onNode(hasText("SIGN UP") and hasClickAction()).performClick()
        assertEquals("The password must be longer than 5 characters", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
    }

    @Test
    fun anUnknownUserIsToldTheCredentialsAreWrong() {
        fill("nobody@example.com", "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
        assertTrue(GalvebexSharedPrefs.AUTH_TOKEN.isEmpty())
    }

    @Test
    fun signOutEndsTheSessionAndSigningInAgainGetsTheSameToken() {
        compose.onNodeWithText("Don't have an account", substring = true).performClick()
        fill("dee@example.com", "secret1", "secret1")
        compose.onNode(hasText("SIGN UP") and hasClickAction()).performClick()
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() }
        val token = GalvebexSharedPrefs.AUTH_TOKEN
        signOutAll()
        assertNull(getCurrentUser())

        GalvebexSharedPrefs.AUTH_TOKEN = ""
        compose.onNodeWithText("Already have an account", substring = true).performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        fill("dee@example.com", "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() }
        assertEquals(token, GalvebexSharedPrefs.AUTH_TOKEN)
    }
}
