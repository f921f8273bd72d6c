package org.syretec.galvebex.blocking

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.detox2.AppDetoxState
import app.detox2.AppDetoxUtils
import com.airbnb.mvrx.withState
import detoxpages.AppDetoxMode
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/** A schedule or an app limit edited in MainActivity while its block is on: what the block service reads follows. */
@RunWith(RobolectricTestRunner::class)
class EditWhileBlockingTest {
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

    private val minute = 60_000L

    @Before
    fun fresh() {
        kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()
        TestBackend.freshSignedUp()
    }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    /** Taps the last node showing [text] where it is drawn, scrolled into view (the sheet's form lies over the page's). */
    private fun tap(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onLast().performScrollTo().performClick()
    }

    /** A spent limit given two more minutes in its edit sheet: the block service's limits (its notification's) follow the save. */
    @Test
    fun aSpentLimitsEditReachesTheBlockService() {
        val usageFromStats = AppDetoxUtils.usageToday
        AppDetoxUtils.usageToday = { _, _ -> 40 * minute }
        try {
            runBlocking {
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(AppDetoxItemModel(appDetoxName = "Reels", appDetoxEmoji = "E",
                    selectedApps = "com.example.reels", blockTiming = 30 * minute, blockUntil = 120 * minute, daysOfWeek = 1234567,
                    blockingDateTime = System.currentTimeMillis() - 60 * minute, _id = "u1_appdetox_1"))
            }
            val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            compose.onNode(hasText("App limit") and hasClickAction()).performClick()
            TestBackend.paidAfterStartUpSync()
            kotlin.concurrent.thread { runBlocking { BlockAppDetectService.refreshBlockingState() } }.join()
            assertTrue(BlockAppDetectService.snapshotState.single().blockingEndTime > 0)
            listOf("E Reels", "Time limit").forEach(::tap)
            // The sheet's time wheels (the page beneath drew a second pair, with its own Continue): the minutes turned to 32.
            waitFor { compose.onAllNodesWithText("Continue").fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("30"))).performScrollToNode(hasText("32"))
            compose.onNodeWithText("32").performClick()
            // Continue runs two of the detox view model's reducers off the main thread: the page to NONE, then the page
            // closed. A device draws both in one frame; here a frame between them drew the sheet open with no page, the
            // empty sheet hid, its hidden effect cleared the landing's sheet flag and the form, filled again, saved the
            // stored 30 minutes. The frames wait for both.
            val detox = scenario.shared<AppDetoxViewModel, AppDetoxState>()
            compose.mainClock.autoAdvance = false
            compose.onNodeWithText("Continue").performClick()
            org.syretec.galvebex.waitFor { withState(detox) { !it.isBottomSheetOpen && it.innerAppDetoxPages == AppDetoxMode.NONE } }
            compose.mainClock.autoAdvance = true
            // Still paid at the save: an earlier test's late profile sync may have stored its user's unpaid status.
            GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
            compose.onAllNodesWithText("Save").onLast().performClick()
            // Before, the service kept the spent limit until its 5-minute refresh ('Reels is on' in its notification).
            waitFor { BlockAppDetectService.snapshotState.singleOrNull()?.let { it.blockTiming == 32 * minute && it.blockingEndTime == 0L } == true }
        } finally {
            AppDetoxUtils.usageToday = usageFromStats
        }
    }
}
