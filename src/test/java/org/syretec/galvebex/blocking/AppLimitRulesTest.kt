package org.syretec.galvebex.blocking

import androidx.test.core.app.ApplicationProvider
import app.detox2.AppDetoxUtils
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.data.database.GalvebexDatabase
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.usedInFront

@RunWith(RobolectricTestRunner::class)
class AppLimitRulesTest {
    private val noon = DateTime(2026, 3, 10, 12, 0).millis
    private val minute = 60_000L
    private var usedToday = 0L
    private val limit = AppDetoxItemModel(
        appDetoxName = "Reels", selectedApps = "com.example.reels, com.example.shorts",
        blockTiming = 30 * minute, blockUntil = 120 * minute, daysOfWeek = 1234567,
        blockingDateTime = noon - 60 * minute, usageBeforeToday = 10 * minute, _id = "u1_appdetox_1",
    )

    @Before
    fun start() {
        stop()
        GalvebexDatabaseProvider.init(ApplicationProvider.getApplicationContext())
        AppDetoxUtils.usageToday = { _, _ -> usedToday }
    }

    @After
    fun stop() {
        GalvebexDatabase.instance?.close()
        GalvebexDatabase.instance = null
    }

    @Test
    fun useBeforeTheLimitWasSetDoesNotCount() {
        usedToday = 25 * minute
        assertEquals(15 * minute, AppDetoxUtils.calculateExtraUsage(limit, noon))
        assertEquals(15 * minute, AppDetoxUtils.calculateUsageTime(limit, noon))
        // Set on an earlier day: all of today's use counts.
        val older = limit.copy(blockingDateTime = noon - 2 * 24 * 60 * minute)
        assertEquals(25 * minute, AppDetoxUtils.calculateExtraUsage(older, noon))
    }

    /** By default today's use is the device's usage events since midnight: of a session over midnight, its part after it. */
    @Test
    fun todaysUseComesFromTheDevicesEventsSinceMidnight() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val midnight = DateTime(2026, 3, 10, 0, 0).millis
        usedInFront(context, "com.example.reels", midnight - 40 * minute, midnight + 20 * minute)
        usedInFront(context, "com.example.shorts", noon - 30 * minute, noon - 25 * minute)
        usedInFront(context, "com.example.other", noon - 20 * minute, noon - 10 * minute)
        val fromTheDevice = AppDetoxUtils::class.java.getDeclaredMethod("usageFromStats", List::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
        AppDetoxUtils.usageToday = { packages, now -> fromTheDevice.invoke(AppDetoxUtils, packages, now) as Long }
        // 25 minutes today, less the 10 used before the limit was set.
        assertEquals(15 * minute, AppDetoxUtils.calculateExtraUsage(limit, noon))
    }

    @Test
    fun reachingTheLimitBlocksForBlockUntil() = runBlocking {
        GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(limit)
        usedToday = 40 * minute

        val (item, state) = AppDetoxUtils.processActiveSessions(noon).single()

        assertTrue(state.first)
        assertEquals(noon + 120 * minute, item.blockingEndTime)
        val stored = GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first().single()
        assertEquals(noon + 120 * minute, stored.blockingEndTime)
        // Two hours later the block is over and the use counts afresh.
        val (after, afterState) = AppDetoxUtils.processActiveSessions(noon + 121 * minute).single()
        assertFalse(afterState.first)
        assertEquals(0L, after.blockingEndTime)
        // The block service's pass (no time given) reads now on the app's clock: the limit is reached again.
        usedToday = 80 * minute
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(noon + 200 * minute)
        try {
            assertEquals(noon + 320 * minute, AppDetoxUtils.loadAppDetoxItems().single().first.blockingEndTime)
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun aBlockEndsWithTheDay() = runBlocking {
        val late = DateTime(2026, 3, 10, 23, 0).millis
        GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(limit.copy(blockingDateTime = late - minute))
        usedToday = 50 * minute

        val (item, _) = AppDetoxUtils.processActiveSessions(late).single()

        assertEquals(DateTime(2026, 3, 11, 0, 0).millis - 1, item.blockingEndTime)
        // The next day that block is over: no end time is left for the block window to count down.
        usedToday = 0
        assertEquals(0L, AppDetoxUtils.processActiveSessions(late + 61 * minute).single().first.blockingEndTime)
    }

    @Test
    fun aLimitLiftedForTodayOrNotRunningTodayBlocksNothing() = runBlocking {
        val dao = GalvebexDatabaseProvider.getInstance().journalDao()
        dao.insertInTransaction(limit.copy(removeLimitForTodayTime = noon - minute))
        // 10 March 2026 is a Tuesday (2): a limit on Mondays only does not run.
        dao.insertInTransaction(limit.copy(daysOfWeek = 1, _id = "u1_appdetox_2"))
        usedToday = 90 * minute

        assertTrue(AppDetoxUtils.processActiveSessions(noon).isEmpty())
    }

    /** Of limits on the same app the block service takes the first: a blocking one, else the one with the least use left. */
    @Test
    fun theLimitThatBindsComesFirst() = runBlocking {
        val dao = GalvebexDatabaseProvider.getInstance().journalDao()
        dao.insertInTransaction(limit.copy(appDetoxName = "Loose", blockTiming = 120 * minute, _id = "u1_appdetox_2"))
        dao.insertInTransaction(limit.copy(appDetoxName = "Spent", blockTiming = 20 * minute, _id = "u1_appdetox_3"))
        dao.insertInTransaction(limit.copy(appDetoxName = "Tight", blockTiming = 25 * minute, _id = "u1_appdetox_4"))
        usedToday = 30 * minute

        assertEquals(listOf("Spent", "Tight", "Loose"), AppDetoxUtils.processActiveSessions(noon).map { it.first.appDetoxName })
    }
}
