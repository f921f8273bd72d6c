package org.syretec.galvebex.blocking

import analytics.AnalyticsEvents
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.shared
import app.landing2.LandingPageState

/**
 * The app limit's remove-limit sheet (SessionSheets.RemoveLimitSheet, drawn by the first commit's AppDetoxLambda
 * scaffold), from MainActivity: App limit, a stored limit's card (its edit sheet), Remove limit.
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

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun removeLimitForTodayEndsTheLimit() {
        val database = GalvebexDatabaseProvider.getInstance()
        kotlin.concurrent.thread {
            database.clearAllTables()
            runBlocking { database.journalDao().insertInTransaction(AppDetoxItemModel(appDetoxName = "Evenings", appDetoxEmoji = "E", daysOfWeek = 1234567, _id = "limit-1")) }
        }.join()
        TestBackend.freshSignedUp()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor { shows("App limit") }
        compose.onAllNodesWithText("App limit")[0].performClick()
        waitFor { shows("E Evenings") }
        compose.onAllNodesWithText("E Evenings")[0].performClick()
        waitFor { withState(landing) { it.isBottomSheetOpen } && shows("Remove limit") }
        AnalyticsEvents.events.clear()
        compose.onAllNodesWithText("Remove limit").onLast().performClick()
        // The remove-limit page: its title bar and its button read "Remove limit for today".
        waitFor { compose.onAllNodes(hasText("Remove limit for today") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Remove limit for today") and hasClickAction()).onLast().performClick()
        waitFor { AnalyticsEvents.events.any { it.name == "delete_for_today" } }
        // The limit is ended (app.detox2.endAppDetox), which logs it by name.
        waitFor { AnalyticsEvents.events.any { it.name == "APP_DETOX" && it.values["value"] == "Evenings" } }
        // The sheet closes.
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        // The limit is stored as lifted today, which the blocking checks read.
        val stored = runBlocking { database.appDetoxDao().observeAppDetoxData().first() }
        assertTrue(stored.single { it._id == "limit-1" }.removeLimitForTodayTime > 0)
    }
}
