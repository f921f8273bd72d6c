package org.syretec.galvebex.blocking

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.detox2.AppDetoxUtils
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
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

    private val minute = 60_000L

    @Before
    fun fresh() {
        kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()
        TestBackend.freshSignedUp()
    }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    /** Taps the last node showing [text] (the sheet's rows lie over the page's). */
    private fun tap(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onLast().performSemanticsAction(SemanticsActions.OnClick)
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
            ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            compose.onAllNodesWithText("App limit")[0].performClick()
            TestBackend.paidAfterStartUpSync()
            kotlin.concurrent.thread { runBlocking { BlockAppDetectService.refreshBlockingState() } }.join()
            assertTrue(BlockAppDetectService.snapshotState.single().blockingEndTime > 0)
            listOf("E Reels", "Time limit", "32", "Continue").forEach(::tap)
            // Still paid at the save: an earlier test's late profile sync may have stored its user's unpaid status.
            GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
            tap("Save")
            // Before, the service kept the spent limit until its 5-minute refresh ('Reels is on' in its notification).
            waitFor { BlockAppDetectService.snapshotState.singleOrNull()?.let { it.blockTiming == 32 * minute && it.blockingEndTime == 0L } == true }
        } finally {
            AppDetoxUtils.usageToday = usageFromStats
        }
    }
}
