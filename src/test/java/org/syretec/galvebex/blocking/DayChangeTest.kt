/*
 * Checks that an app limit's card shown before the limit's day changes to monitoring once the
 * app's clock passes midnight. The class shares one backend server, and each test ends with its
 * activities closed. The test sets a signed-up user and an empty database, then moves the Joda
 * clock through a captured offset so the page's timers see the day change without waiting for real
 * time.
 */
package org.syretec.galvebex.blocking

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.detox2.AppDetoxUtils
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.waitFor

/** The app's pages as the clock passes midnight while they show. */
@RunWith(RobolectricTestRunner::class)
class DayChangeTest {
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

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** A limit that runs on Mondays, its card shown on Sunday night: past midnight the card monitors it. */
    @Test
    fun aLimitsCardTurnsToMonitoringWhenItsDayBegins() {
        TestBackend.freshSignedUp()
        // Room will not clear its tables on the main thread, and under Robolectric the test runs
        // on it.
        kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()
        // Sunday 15 March 2026, 23:50 on the app's clock.
        var offset = DateTime(2026, 3, 15, 23, 50).millis - System.currentTimeMillis()
        // The provider reads offset on each call, so raising offset later moves the app's clock
        // with no new provider.
        DateTimeUtils.setCurrentMillisProvider { System.currentTimeMillis() + offset }
        val usageFromStats = AppDetoxUtils.usageToday
        // No use today, so once monitoring the card reads exactly "Usage 0s"; the real source is
        // put back in finally.
        AppDetoxUtils.usageToday = { _, _ -> 0L }
        try {
            runBlocking {
                GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(AppDetoxItemModel(appDetoxName = "Mondays",
                    selectedApps = "com.example.reels", blockTiming = 1_800_000, blockUntil = 3_600_000, daysOfWeek = 1, _id = "u1_appdetox_mon"))
            }
            ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            compose.waitUntil(20_000) { shows("App limit") }
            compose.onNode(hasText("App limit") and hasClickAction()).performClick()
            // Each try moves Compose's clock a second, so the card's ticking timers update between
            // polls.
            waitFor("the card's start", idle = { compose.mainClock.advanceTimeBy(1_000) }) { shows("Starting in") }
            // 23:50 Sunday plus 10 minutes is 00:00 on Monday, 16 March, the limit's only day
            // (daysOfWeek = 1).
            offset += 10 * 60_000
            waitFor("the card's monitoring", idle = { compose.mainClock.advanceTimeBy(1_000) }) { shows("Usage 0s") }
        } finally {
            AppDetoxUtils.usageToday = usageFromStats
        }
    }
}
