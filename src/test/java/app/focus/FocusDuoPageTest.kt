package app.focus

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvents
import app.actions.MultiTaskCoroutine
import app.links.AppUtils
import backend.BackendServer
import com.airbnb.mvrx.MavericksViewModelWrapper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.grantBlockingPermissions

/** The focused duo page (FocusOverlayLambda kind 2) that joining a friend's room by its pending code opens, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FocusDuoPageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedIn() {
        TestBackend.freshSignedOut()
        BackendServer.store.tokens["room-token"] = "room-user"
        BackendServer.store.user("room-user")
        GalvebexSharedPrefs.AUTH_TOKEN = "room-token"
        grantBlockingPermissions(context as Application)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun joiningAFriendsRoomShowsTheDuoAndStartFocusingAgainOpensTheRoomPage() {
        val room = backend.Room("FRND01", "friend", null, null, listOf(context.packageName), "Working", 30 * 60_000L, System.currentTimeMillis())
        BackendServer.store.rooms[room.roomId] = room
        lateinit var focus: FocusSessionViewModel
        lateinit var landing: LandingPageViewModel
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.onActivity {
            val provider = ViewModelProvider(it)
            focus = provider[FocusSessionViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as FocusSessionViewModel
            landing = provider[LandingPageViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as LandingPageViewModel
        }
        // The join matches the room's apps against the loaded app list.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); withState(focus) { it.appList } is Success }
        // A pending group code (a friend's room link) is joined as the landing page's task 4 does it.
        scenario.onActivity {
            AppUtils.pendingGroupCode = "FRND01"
            (it as ComponentActivity).lifecycleScope.launch(block = MultiTaskCoroutine(focus, landing, it, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        waitForText("Focused duo")
        waitForText("Exit room")
        // Opening the page logs its open event (WidgetActionCoroutine 5).
        compose.waitUntil(5_000) { AnalyticsEvents.events.any { e -> e.name == "open" && e.values["fileName"] == "FocusDuoPage" } }
        // The stored group session that both of the page's buttons clear.
        GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = "{\"friendUsername\":\"friend\"}"
        AnalyticsEvents.events.clear()
        compose.onAllNodes(hasText("Start focusing again") and hasClickAction()).onLast().performClick()
        // Start focusing again clears the stored room and opens the room page's Create and Join tabs.
        waitForText("Create")
        waitForText("Join")
        assertEquals(1, AnalyticsEvents.events.count { e -> e.name == "start_focusing_again" && e.values["fileName"] == "FocusDuoPage" })
        assertEquals("", GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA)
    }
}
