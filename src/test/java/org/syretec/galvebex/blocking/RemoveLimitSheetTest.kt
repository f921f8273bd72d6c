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
 * The app limit's remove-limit page (SessionSheets.RemoveLimitSheet, drawn by the first commit's AppDetoxLambda
 * scaffold), from MainActivity: App limit, a stored limit's card (its edit sheet), Remove limit; its two actions.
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

    /** MainActivity's App limit page, a stored limit's card (its edit sheet), Remove limit: its remove-limit page. */
    private fun openTheRemoveLimitPage(): LandingPageViewModel {
        val database = GalvebexDatabaseProvider.getInstance()
        kotlin.concurrent.thread {
            database.clearAllTables()
            runBlocking { database.journalDao().insertInTransaction(AppDetoxItemModel(appDetoxName = "Evenings", appDetoxEmoji = "E", daysOfWeek = 1234567, _id = "limit-1")) }
        }.join()
        TestBackend.freshSignedUp()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor { shows("App limit") }
        compose.onNode(hasText("App limit") and hasClickAction()).performClick()
        waitFor { shows("E Evenings") }
        compose.onAllNodesWithText("E Evenings")[0].performClick()
        waitFor { withState(landing) { it.isBottomSheetOpen } && shows("Remove limit") }
        AnalyticsEvents.events.clear()
        compose.onAllNodesWithText("Remove limit").onLast().performClick()
        // The remove-limit page: its title bar and its button read "Remove limit for today"; it is drawn once (the page
        // under the sheet drew a second one, with no limit).
        waitFor { compose.onAllNodes(hasText("Remove limit for today") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        return landing
    }

    @Test
    fun removeLimitForTodayEndsTheLimit() {
        val landing = openTheRemoveLimitPage()
        compose.onNode(hasText("Remove limit for today") and hasClickAction()).performClick()
        waitFor { AnalyticsEvents.events.any { it.name == "delete_for_today" } }
        // The limit is ended (app.detox2.endAppDetox), which logs it by name.
        waitFor { AnalyticsEvents.events.any { it.name == "APP_DETOX" && it.values["value"] == "Evenings" } }
        // The sheet closes.
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        // The limit is stored as lifted today, which the blocking checks read.
        val stored = runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }
        assertTrue(stored.single { it._id == "limit-1" }.removeLimitForTodayTime > 0)
    }

    /** The page's Delete session deletes the limit; the edit sheet lets it go (it kept its name and Remove limit). */
    @Test
    fun deleteSessionDeletesTheLimitWhichTheSheetLetsGo() {
        openTheRemoveLimitPage()
        // The remove-limit page's link, over the card's beneath the sheet.
        compose.onAllNodes(hasText("Delete session") and hasClickAction()).onLast().performClick()
        waitFor { runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }.isEmpty() }
        waitFor { !shows("Evenings") && !shows("Remove limit") }
    }
}
