/*
 * Tests when a blocking schedule counts as active. Each check fixes the Joda clock to a given day
 * and hour, runs the call under test and compares the results against expected lists.
 */
package org.syretec.galvebex.services

import android.support.v4.media.session.a
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/** When a blocking schedule is on (the notification text and the block checks read it). */
class ScheduleRuleTest {
    /**
     * Converts hours to milliseconds, so hour(9) is 32,400,000.
     */
    private fun hour(h: Int) = h * 3_600_000L

    /** 2024-01-01 is a Monday (day digit 1). */
    private fun activeAt(schedule: ScheduleBlockingItemModel, day: Int, h: Int): Boolean {
        // Fixes Joda's clock so the call reads this exact moment rather than the real time.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2024, 1, day, h, 0).millis)
        return a.P(schedule)
    }

    /**
     * Restores the system clock so a fixed time cannot leak into later tests in the same JVM.
     */
    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aDaytimeScheduleBlocksBetweenItsTimesOnItsDays() {
        val workHours = ScheduleBlockingItemModel(fromTime = hour(9), toTime = hour(17), daysOfWeek = 135)
        // activeAt(workHours, 3, 9) expects true at exactly fromTime, so the start hour counts as
        // inside the window. Day 1 at 18:00 is outside because it is past the 17:00 end.
        assertEquals(
            listOf(true, false, false, true),
            listOf(activeAt(workHours, 1, 10), activeAt(workHours, 1, 18), activeAt(workHours, 2, 10), activeAt(workHours, 3, 9))
        )
    }

    @Test
    fun anOvernightScheduleRunsIntoTheNextMorning() {
        val night = ScheduleBlockingItemModel(fromTime = hour(22), toTime = hour(6), daysOfWeek = 1)
        // Day 2 at 5:00 is expected to be active, carrying the 22:00 start past midnight, while
        // day 1 at 5:00 and day 2 at 7:00 are not.
        assertEquals(
            listOf(true, true, false, false),
            listOf(activeAt(night, 1, 23), activeAt(night, 2, 5), activeAt(night, 1, 5), activeAt(night, 2, 7))
        )
    }
}
