package org.syretec.galvebex.signin

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.waitFor

/** Two accounts on one phone: a user signs out in Settings and another signs up without a reinstall. */
// The sign-in form does not scroll: a phone-sized screen holds it whole.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class TwoAccountsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Clicks the first node reading [text] once it shows, scrolled into view first. */
    private fun click(text: String) {
        // The sign-in page's header shows SIGN UP (SIGN IN) as its title too: the button is the clickable one.
        val node = if (text == "SIGN UP" || text == "SIGN IN") hasText(text) and hasClickAction() else hasText(text)
        waitFor(text, compose::waitForIdle) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        repeat(lists.fetchSemanticsNodes().size) { i -> runCatching { lists[i].performScrollToNode(node) } }
        compose.onAllNodes(node)[0].performClick()
    }

    /** B's Share Galvebex shares B's own invite link, not the one made for A, who signed out before. */
    @Test
    fun theNextUserSharesTheirOwnInviteLink() {
        val a = TestBackend.freshSignedUp()
        var scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // The profile's settings view model makes A's link.
        click("Profile")
        waitFor("A's invite link", compose::waitForIdle) { GalvebexSharedPrefs.USER_INVITE_LINK.contains(a) }
        click("Settings")
        click("Sign out")
        click("Yes")
        waitFor("the sign-out") { FirebaseAuth.getInstance().currentUser == null }
        // The next start shows the signed-out user the onboarding: B signs up on its sign-in page, and MainActivity starts over.
        scenario.close()
        scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        click("Already have an account?")
        click("Don't have an account? SIGN UP")
        listOf("bea${System.nanoTime()}@example.com", "secret1", "secret1").forEachIndexed { i, text ->
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(text)
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
        click("SIGN UP")
        waitFor("MainActivity anew") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val b = FirebaseAuth.getInstance().currentUser!!.uid
        scenario.close()
        scenario = ActivityScenario.launch(shadowOf(app).nextStartedActivity)
        click("Profile")
        waitFor("an invite link", compose::waitForIdle) { GalvebexSharedPrefs.USER_INVITE_LINK.isNotEmpty() }
        while (shadowOf(app).nextStartedActivity != null) Unit
        click("Share Galvebex")
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(b) && !text.contains(a))
        scenario.close()
    }

    /**
     * After A signs out, the profile's Share Galvebex opens the sign-in page in a dialog (AppUtils.showSignInDialog),
     * which settles once its window lays out: B's wrong password is refused, B's password signs B in and MainActivity
     * starts over, which closes the dialog.
     */
    @Test
    fun theShareDialogSignsTheNextUserIn() {
        TestBackend.freshSignedOut()
        val email = "bo${System.nanoTime()}@example.com"
        TestBackend.signUp(email)
        TestBackend.signUp()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        click("Profile")
        click("Settings")
        click("Sign out")
        click("Yes")
        waitFor("the sign-out") { FirebaseAuth.getInstance().currentUser == null }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("Share Galvebex")
        // A frame's time passes: the dialog's window lays out, as on a device.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        fun signIn(password: String) {
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(email)
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(password)
            click("SIGN IN")
        }
        signIn("wrong1")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Wrong email or password" }
        assertNull(FirebaseAuth.getInstance().currentUser)
        while (shadowOf(app).nextStartedActivity != null) Unit
        signIn("secret1")
        waitFor("MainActivity anew") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        scenario.close()
    }
}
