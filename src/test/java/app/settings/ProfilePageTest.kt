package app.settings

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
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
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/** The landing page's Profile page, from MainActivity's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signedIn() {
        GalvebexSharedPrefs.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("p${System.nanoTime()}@example.com", "secret1")
        // Signed up: the backend knows the user's token, which the app keeps.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        BackendServer.store.tokens["token-$uid"] = uid
        GalvebexSharedPrefs.AUTH_TOKEN = "token-$uid"
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theLanguageRowSwitchesToThePreviousLanguageAndRestartsTheApp() {
        GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE = "fr"
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Share Galvebex")).fetchSemanticsNodes().isNotEmpty() }
        val page = compose.onNode(hasScrollToNodeAction())
        page.performScrollToNode(hasText("Terms of use"))

        page.performScrollToNode(hasText("Change language to français"))
        compose.onNodeWithText("Change language to français").performClick()

        assertEquals("fr", GalvebexSharedPrefs.APP_LANGUAGE)
        val restart = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        scenario.close()
    }
}
