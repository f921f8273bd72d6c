/*
 * Runs MainActivity for a user who signed up and then became a guest (signed out, then signed in
 * anonymously), and checks that guest-only paths reroute. Each test starts from a fresh signed-up
 * user. launchAsGuest opens the home screen before switching the user to a guest. The tests drive
 * the UI through the compose rule and observe results through Robolectric's queue of started
 * activities. Intents already in that queue are drained before the step under test, so the checks
 * see only the intents that step starts.
 */
package org.syretec.galvebex.signin

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.community.FriendsTest
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor

/**
 * A guest (an anonymous user, as the premium page's purchase signs a signed-out user in) on the
 * home screen of MainActivity, which a start shows a user signed up.
 */
@RunWith(RobolectricTestRunner::class)
class GuestTest {
    /**
     * TestBackend runs once for the whole class: it starts before the first test and stops after
     * the last one.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * The rule is empty because each test launches its own ActivityScenario; it only finds and
     * drives the composed nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This application context is shared by the permission grant, the content resolver and the
     * started-activity queue, so they all act on the same shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedUp() {
        // The uid returned here is not needed, because the tests only use the FirebaseAuth current
        // user that follows.
        TestBackend.freshSignedUp()
    }

    /** MainActivity on the home screen, its user then a guest. */
    private fun launchAsGuest(): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).also {
            // These calls run after launch, so MainActivity starts as the signed-up user and
            // reaches the home screen before that user becomes anonymous.
            FirebaseAuth.getInstance().signOut()
            FirebaseAuth.getInstance().signInAnonymously()
        }

    /** The invite page's Invite (GalvebexActionFunction 8's wording) asks a guest to sign in, and sends no text. */
    @Test
    fun aGuestsInviteOfAContactAsksToSignIn() {
        // Granting READ_CONTACTS up front lets the invite page read contacts without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // FriendsTest.Contacts is registered under the contacts authority, so the insert below
        // goes to it.
        Robolectric.buildContentProvider(FriendsTest.Contacts::class.java).create(ContactsContract.AUTHORITY)
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, "Lin Okafor")
            put(Phone.NUMBER, "+15550111")
        })
        val scenario = launchAsGuest()
        compose.onNodeWithText("Profile").performClick()
        // Each waitUntil gives the page up to 5 seconds to compose the next target before its
        // click.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Add friends")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Add friends").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Lin Okafor")).fetchSemanticsNodes().isNotEmpty() }
        // nextStartedActivity removes an intent each time it returns one, so this loop empties the
        // queue; the assertNull below then covers only what Invite starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        compose.onNodeWithText("Invite").performClick()
        // The sign-in page's "Forgot password?" link is how the test detects that Invite led to
        // sign-in.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Forgot password?")).fetchSemanticsNodes().isNotEmpty() }
        // No activity was started, so no text-message intent was sent.
        assertNull(shadowOf(app).nextStartedActivity)
        scenario.close()
    }

    /** A guest's Continue with Google (Settings) with a Google account signed in before signs that account in and starts the home screen over. */
    @Test
    fun aGuestsContinueWithAGoogleAccountUsedBeforeSignsItIn() {
        // nanoTime keeps the address unique, so no account from an earlier test collides with it.
        val email = "g${System.nanoTime()}@example.com"
        // Signing this Google credential in first makes the account one that was used before the
        // user became a guest.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(email, null))
        // The device's AccountManager now lists that address as a com.google account, matching the
        // credential above.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        val scenario = launchAsGuest()
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SETTING)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("General")).fetchSemanticsNodes().isNotEmpty() }
        // The scrollable container that holds "General" scrolls until the Google button is on
        // screen, so it can be clicked.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("General"))).performScrollToNode(hasText("Continue with Google"))
        compose.onNodeWithText("Continue with Google").performClick()
        while (shadowOf(app).nextStartedActivity != null) Unit
        scenario.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            // The activity started for a result is answered with RESULT_OK, and its own intent is
            // passed back as the result data.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        }
        // peekNextStartedActivity leaves the intent in the queue, so the check is repeated until a
        // new MainActivity start appears.
        waitFor("MainActivity anew") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // The expected token is "token-" followed by the uid of the user who is now signed in.
        assertEquals("token-${FirebaseAuth.getInstance().currentUser!!.uid}", GalvebexSharedPrefs.AUTH_TOKEN)
        scenario.close()
    }
}
