package org.syretec.galvebex.blocking

import analytics.AnalyticsEvents
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import sessions.SessionSheets
import org.syretec.galvebex.shared
import app.landing2.LandingPageState
import app.detox2.AppDetoxState

/**
 * The app limit's remove-limit sheet (SessionSheets.RemoveLimitSheet, drawn by the first commit's
 * AppDetoxLambda scaffold), shown in MainActivity with the activity's own view models.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveLimitSheetTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()

    private fun start(): ActivityScenario<MainActivity> {
        TestBackend.freshSignedUp()
        return ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    }

    @Test
    fun removeLimitForTodayEndsTheLimit() {
        val scenario = start()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        val detox = scenario.shared<AppDetoxViewModel, AppDetoxState>()
        AnalyticsEvents.events.clear()
        val item = AppDetoxItemModel(appDetoxName = "Evenings", daysOfWeek = 12, _id = "limit-1")
        scenario.onActivity {
            it.setContent {
                SessionSheets.RemoveLimitSheet(rememberCoroutineScope(), SnackbarHostState(), item, landing, detox, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Delete session").assertExists()
        // The landing's sheet holds it open (applied later on Mavericks' thread, so waited for).
        landing.startFlaggedFlow(true)
        compose.waitUntil(5_000) { withState(landing) { it.isBottomSheetOpen } }

        // The title bar and the button both read "Remove limit for today".
        compose.onNode(hasText("Remove limit for today") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { AnalyticsEvents.events.any { it.name == "delete_for_today" } }
        // The limit is ended (app.detox2.endAppDetox), which logs it by name.
        compose.waitUntil(5_000) { AnalyticsEvents.events.any { it.name == "APP_DETOX" && it.values["value"] == "Evenings" } }
        // The sheet closes: setSheetVisible(false) is queued, so the closed flag is waited for.
        compose.waitUntil(5_000) { !withState(landing) { it.isBottomSheetOpen } }
        // The limit is stored as lifted today, which the blocking checks read.
        val stored = kotlinx.coroutines.runBlocking { database.GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }
        assertTrue(stored.single { it._id == "limit-1" }.removeLimitForTodayTime > 0)
    }
}
