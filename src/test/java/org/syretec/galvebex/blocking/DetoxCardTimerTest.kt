/*
 * Checks the texts and flags that an app limit's card timers derive from the stored emergency
 * accesses and the limit's lifted-for-today time. BlockTimerCoroutine runs once and writes the
 * remaining emergency time and the lifted flag into the states it is given. DetoxBlockCoroutine,
 * run in the test's coroutine scope, writes its lifted flag by the same day rule.
 */
package org.syretec.galvebex.blocking

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.detox.ui.BlockTimerCoroutine
import app.detox.ui.DetoxBlockCoroutine
import app.detox2.AppDetoxUtils
import app.premium.ui.EmergencyAccessRepository
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.R
import org.syretec.galvebex.runQueuedMainWork
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataList
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataModel

@RunWith(RobolectricTestRunner::class)
class DetoxCardTimerTest {
    @After
    fun runQueuedWork() = runQueuedMainWork()

    /** An app limit's card shows the running emergency access's seconds and that the limit was lifted today. */
    @Test
    fun detoxCardShowsEmergencyAccessAndTodaysLiftedLimit() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppDetoxUtils.usageToday = { _, _ -> 0L }
        val now = System.currentTimeMillis()
        // Only the "Reels" access matches the card: its end 60_900 ms ahead is a little under 61 s
        // by the time the card reads it, so it shows 60 whole seconds, while the other access
        // would show 600.
        EmergencyAccessRepository.save(EmergencyAccessDataList(listOf(
            EmergencyAccessDataModel("Other", listOf("com.example.other"), "APP_DETOX", now + 600_000),
            EmergencyAccessDataModel("Reels", listOf("com.example.reels"), "APP_DETOX", now + 60_900),
        ), count = 2))
        // Lifted at this very moment, so the first run reports the limit lifted today.
        val item = AppDetoxItemModel(appDetoxName = "Reels", selectedApps = "com.example.reels", blockTiming = 1_800_000,
            daysOfWeek = 1234567, removeLimitForTodayTime = now, _id = "u1_appdetox_1")

        val status = mutableStateOf("")
        val lifted = mutableStateOf(false)
        BlockTimerCoroutine(true, status, item, context, mutableStateOf(0L), lifted, mutableStateOf(0L), mutableStateOf(0L), "Reels").run()
        assertEquals(context.getString(R.string.remaining) + " 60 secs", status.value)
        assertEquals(true, lifted.value)
        // Lifted on this date a year ago is not lifted today (the card would read Inactive).
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 3, 10, 12, 0).millis)
        try {
            BlockTimerCoroutine(true, status, item.copy(removeLimitForTodayTime = DateTime(2025, 3, 10, 12, 0).millis), context,
                mutableStateOf(0L), lifted, mutableStateOf(0L), mutableStateOf(0L), "Reels").run()
            assertEquals(false, lifted.value)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }

        // The card's refresh on resume reads the same day rule.
        val liftedOnResume = mutableStateOf<Any?>(false)
        // The card's shared states are of type Any?, so each state here is made as Any? too.
        DetoxBlockCoroutine(true, mutableStateOf<Any?>(0L), item, liftedOnResume, mutableStateOf<Any?>(0L), mutableStateOf<Any?>(0L), "Reels").invoke(this)
        assertEquals(true, liftedOnResume.value)
        // Exactly 24 hours before now always falls on the previous date, so the limit is not
        // lifted today.
        DetoxBlockCoroutine(true, mutableStateOf<Any?>(0L), item.copy(removeLimitForTodayTime = now - 86_400_000), liftedOnResume, mutableStateOf<Any?>(0L), mutableStateOf<Any?>(0L), "Reels").invoke(this)
        assertEquals(false, liftedOnResume.value)
    }
}
