package app.settings

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationEvent
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.utils.webview.WebViewActivity
import java.net.URLDecoder
import app.landing2.LandingPageState

/** The settings page of the landing overlay (NavigationEvent.SETTING), from MainActivity, signed up. */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    @Before
    fun signedUp() {
        uid = TestBackend.freshSignedUp()
        BackendServer.store.user(uid)
    }

    private fun launch() = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))

    /**
     * The settings list, found by [shown] and then held by its node: a scroll step may take [shown]'s
     * section out of the list's items (the rows are scaled to the width ScreenScale read first, in
     * this process maybe an earlier class's wider screen).
     */
    private fun settingsList(shown: String): SemanticsNodeInteraction {
        val listId = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(shown))).fetchSemanticsNode().id
        return compose.onNode(SemanticsMatcher("the settings list") { it.id == listId })
    }

    private fun openSettingsAndClick(scenario: ActivityScenario<MainActivity>, row: String) {
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SETTING)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("General")).fetchSemanticsNodes().isNotEmpty() }
        settingsList("General").performScrollToNode(hasText(row))
        compose.onNodeWithText(row).performClick()
    }

    private fun openSettingsAndConfirm(scenario: ActivityScenario<MainActivity>, row: String, question: String) {
        openSettingsAndClick(scenario, row)
        compose.onNodeWithText(question).assertExists()
        compose.onNodeWithText("Yes").performClick()
    }

    @Test
    fun signOutSignsOutOfFirebaseAuth() {
        val scenario = launch()
        // Settings opened from the profile, which shows the user's e-mail.
        val email = FirebaseAuth.getInstance().currentUser!!.email!!
        compose.onAllNodes(hasText("Profile"))[0].performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(email)).fetchSemanticsNodes().isNotEmpty() }
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.SETTING)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Rate us")).fetchSemanticsNodes().isNotEmpty() }
        settingsList("Rate us").performScrollToNode(hasText("Sign out"))
        compose.onNodeWithText("Sign out").performClick()
        compose.onNodeWithText("Yes").performClick()
        compose.waitForIdle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The account section (Sign out, Delete account) is gone for the signed-out user.
        assertTrue(compose.onAllNodes(hasText("Delete account")).fetchSemanticsNodes().isEmpty())
        // Back on the profile, the signed-out user's e-mail is gone with them.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(email)).fetchSemanticsNodes().isEmpty() }
        scenario.close()
    }

    @Test
    fun strictModesPreventionShowsTheAlertInsteadOfSigningOut() {
        GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT = true
        val scenario = launch()
        openSettingsAndClick(scenario, "Sign out")
        compose.onNodeWithText("Delete account and log out").assertExists()
        compose.onNodeWithText("Okay").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText("Delete account and log out")).fetchSemanticsNodes().isEmpty())
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        scenario.close()
    }

    /** A guest's Continue with Google (GalvebexActionFunction 20) links the Google account: its result goes to DispatchingLambda kind 24. */
    @Test
    fun aGuestsContinueWithGoogleLinksTheAccount() {
        val scenario = launch()
        // A guest, as the premium page's purchase signs a signed-out user in (SwitchedCallback 21).
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        // An e-mail no other class has signed in with (the sign-in stand-in keeps its accounts).
        val email = "g${System.nanoTime()}@example.com"
        shadowOf(AccountManager.get(ApplicationProvider.getApplicationContext())).addAccount(Account(email, "com.google"))
        openSettingsAndClick(scenario, "Continue with Google")
        scenario.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        }
        waitFor("the linked account") { FirebaseAuth.getInstance().currentUser?.isAnonymous == false }
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
        scenario.close()
    }

    /** A guest's Share opens the sign-in page in a dialog (AppUtils.showSignInDialog); its header's back closes that dialog, not the page beneath. */
    @Test
    fun theSignInDialogsBackClosesTheDialog() {
        val scenario = launch()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        openSettingsAndClick(scenario, "Share Galvebex")
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnySibling(hasText("Forgot password?")))
            .performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText("Forgot password?")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("General").assertExists()
        scenario.close()
    }

    /** Support opens the support page for the signed-in user: its address names the user as a server reads a query. */
    @Test
    fun supportOpensTheSupportPageForTheUser() {
        val email = "ann+${System.nanoTime()}@example.com"
        uid = TestBackend.signUp(email)
        BackendServer.store.user(uid)
        val scenario = launch()
        openSettingsAndClick(scenario, "Support")
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val page = generateSequence { started.nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        // URLDecoder reads '+' as a space, as servers do
        val query = Uri.parse(page.getStringExtra("url")).encodedQuery!!.split("&")
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(email, query["email"])
        assertEquals(uid, query["uid"])
        scenario.close()
    }

    @Test
    fun deleteAccountDeletesTheUserOnTheBackend() {
        val scenario = launch()
        openSettingsAndConfirm(scenario, "Delete account", "Are you sure you want to delete your account?")
        compose.waitUntil(10_000) { !BackendServer.store.users.containsKey(uid) }
        // The deleted account is signed out: the account section goes, as after Sign out.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Delete account")).fetchSemanticsNodes().isEmpty() }
        assertNull(FirebaseAuth.getInstance().currentUser)
        scenario.close()
    }
}
