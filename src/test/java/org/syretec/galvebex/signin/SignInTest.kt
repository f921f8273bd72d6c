/*
 * Drives the onboarding's sign-in and sign-up forms in a MainActivity started signed out, and
 * checks toasts, the FirebaseAuth current user and the stored AUTH_TOKEN. Before each test, the
 * setup opens the sign-in form through the "Already have an account?" link. fill types into the
 * editable fields in their on-screen order. Some tests skip the UI and drive SignInSignUpViewModel
 * directly, reached through scenario.shared, to set or read its loading flag. The UI is composed
 * in a fixed phone-sized configuration.
 */
package org.syretec.galvebex.signin

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import analytics.AnalyticsEvents
import app.links.PageLink
import app.signin.SignInFailureListener
import app.signin.SignInSignUpState
import app.ui.components2.getCurrentUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor

/** The onboarding's sign-in page (MainActivity, signed out): e-mail sign-in, its refusals, password recovery and the terms links, against the backend stand-in. */
// The page's form (the first commit's ScreenContentAppKinds kind 3) does not scroll: a phone-sized
// screen, as the run host's, holds it whole.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class SignInTest {
    companion object {
        /** The backend at the URL of an earlier test class if there was one (the API keeps its first URL). */
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        /**
         * The backend is stopped once, after the last test of the class.
         */
        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * The rule stays empty; setUp launches the activity, and the rule finds nodes in it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Activities are closed after each test, so no MainActivity carries over into the next setUp.
     */
    @After
    fun closeActivities() = closeOpenActivities()

    /**
     * This field holds the scenario that setUp launches, so tests can reach the activity's shared
     * view model.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun signedOut() {
        // setUp leaves no user signed in, so MainActivity shows the onboarding instead of the home
        // screen.
        TestBackend.freshSignedOut()
        scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        // The setup waits for the onboarding link to be composed before clicking it, then waits
        // for the sign-in form.
        waitFor { compose.onAllNodes(hasText("Already have an account?")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Already have an account?").performClick()
        waitFor { compose.onAllNodes(hasText("Forgot password?")).fetchSemanticsNodes().isNotEmpty() }
    }

    // The page's header shows SIGN IN / SIGN UP as its title too: the button is the clickable one.
    private fun fill(vararg texts: String) =
        texts.forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }

    @Test
    fun theForgottenPasswordLinkOpensTheRecoveryPageThatSendsTheLinkAndGoesBack() {
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Recover password").assertExists()
        compose.onNodeWithText("Send recovery link").performClick()
        // With the email field empty, sending is refused with a toast, and the recovery page stays
        // open.
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
        // the header's back arrow, the page's one clickable without a text
        compose.onNode(hasClickAction() and !hasSetTextAction() and !hasText("Send recovery link")).performClick()
        // After the back arrow, the SIGN IN button shows that the sign-in form is displayed again.
        compose.onNode(hasText("SIGN IN") and hasClickAction()).assertExists()

        compose.onNodeWithText("Forgot password?").performClick()
        // Clearing the recorded analytics events leaves only the events that this send produces.
        AnalyticsEvents.events.clear()
        // Index 0 is the recovery page's email field.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ann@example.com")
        compose.onNodeWithText("Send recovery link").performClick()
        assertTrue(AnalyticsEvents.events.any { it.name == "send_recovery_link" })
        // the link sent, the page closes
        waitFor { compose.onAllNodes(hasText("SIGN IN") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The recovery page's title is gone, so the page has closed.
        assertTrue(compose.onAllNodes(hasText("Recover password")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the links are found by their text's layout
    fun theTermsAndPolicyLinksOpenTheAppsPages() {
        // The sentence holding both links is found by its opening words.
        val line = compose.onNodeWithText("By continuing", substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list with the text's layout, which gives a position for
        // each character.
        line.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val text = layouts[0].layoutInput.text.text
        for ((label, page) in listOf("Terms of use" to PageLink.TERMS, "Privacy policy" to PageLink.POLICY)) {
            // The tap lands on the character two past the label's start, so it falls inside the
            // label; if "Terms of use" began at index 20, the box of character 22 would be tapped.
            line.performTouchInput { click(layouts[0].getBoundingBox(text.indexOf(label) + 2).center) }
            // nextStartedActivity takes the intent off the queue, so the second label's check sees
            // only its own intent.
            assertEquals(page.value, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun anEmptyEmailIsRefused() {
        // Nothing is typed, so the sign-in is tried with empty fields.
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
    }

    @Test
    fun aWeakPasswordIsRefused() {
        // The sign-up form's three fields are email, password and confirmation, and fill types
        // into them in that order.
        compose.onNodeWithText("Don't have an account", substring = true).performClick()
        fill("cy@example.com", "abc12", "abc12")
        compose.onNode(hasText("SIGN UP") and hasClickAction()).performClick()
        // The five-character password is refused, since the message asks for more than 5.
        assertEquals("The password must be longer than 5 characters", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
    }

    @Test
    fun anUnknownUserIsToldTheCredentialsAreWrong() {
        // On the sign-in form, fill types into email and password in that order.
        fill("nobody@example.com", "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        assertNull(getCurrentUser())
        // The refusal leaves no token stored.
        assertTrue(GalvebexSharedPrefs.AUTH_TOKEN.isEmpty())
    }

    @Test
    fun aKnownUserSignsInWithEmailAndGetsTheirToken() {
        // signUp leaves its user signed in, so signing out and clearing the token make the token
        // checked below come only from this form's sign-in.
        val uid = TestBackend.signUp("dee@example.com")
        FirebaseAuth.getInstance().signOut()
        GalvebexSharedPrefs.AUTH_TOKEN = ""
        fill("dee@example.com", "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() }
        assertEquals("token-$uid", GalvebexSharedPrefs.AUTH_TOKEN)
        assertEquals(uid, getCurrentUser()?.uid)
    }

    @Test
    fun signingInWhileAnotherAccountIsStillSignedInSwitchesToTheNewAccount() {
        val email = "eve${System.nanoTime()}@example.com"
        val uid = TestBackend.signUp(email)
        // This call leaves a different account current, and the form's sign-in has to replace it.
        TestBackend.signUp() // another e-mail account, still signed in
        GalvebexSharedPrefs.AUTH_TOKEN = ""
        fill(email, "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        val viewModel = scenario.shared<SignInSignUpViewModel, SignInSignUpState>()
        // Waiting for the loading to end as well as the token means the uid check follows the
        // finished switch.
        waitFor("the new account's token and the loading's end") {
            GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() && !withState(viewModel) { it.isLoading }
        }
        assertEquals("token-$uid", GalvebexSharedPrefs.AUTH_TOKEN)
        assertEquals(uid, getCurrentUser()?.uid)
    }

    @Test
    fun aGuestWhoseAccountTheLinkRefusesIsToldSo() {
        val email = "fay${System.nanoTime()}@example.com"
        TestBackend.signUp(email)
        FirebaseAuth.getInstance().signOut()
        // The account exists, but the current user is anonymous, so the sign-in starts from a
        // guest.
        FirebaseAuth.getInstance().signInAnonymously()
        fill(email, "secret1")
        compose.onNode(hasText("SIGN IN") and hasClickAction()).performClick()
        waitFor("the refusal's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong, try again", ShadowToast.getTextOfLatestToast())
    }

    // The sign-in stand-in fails only with its own FirebaseAuthExceptions: the failure listeners of sign in (1) and
    // sign up (0) get a network failure as the app's tasks hand it to them.
    @Test
    fun aNetworkFailureShowsTheGenericMessageAndEndsTheLoading() {
        val viewModel = scenario.shared<SignInSignUpViewModel, SignInSignUpState>()
        // The loop runs card 1 (sign in) first, then card 0 (sign up).
        for (cardId in listOf(1, 0)) {
            viewModel.setLoading(true)
            // The loading flag is awaited until the state shows it, so its later clearing shows
            // the listener's effect.
            waitFor { withState(viewModel) { it.isLoading } }
            // Resetting toasts means the latest toast can only be the listener's.
            ShadowToast.reset()
            SignInFailureListener(viewModel, cardId).onFailure(FirebaseNetworkException("offline"))
            assertEquals("Something went wrong, try again", ShadowToast.getTextOfLatestToast())
            // The listener's failure handling is what clears the loading flag.
            waitFor("the loading's end") { !withState(viewModel) { it.isLoading } }
        }
    }
}
