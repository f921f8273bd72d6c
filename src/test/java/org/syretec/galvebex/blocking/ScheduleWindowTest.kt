package org.syretec.galvebex.blocking

import app.schedule.ScheduleUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

class ScheduleWindowTest {
    private val hour = 3_600_000L
    // 10 March 2026 is a Tuesday (2).
    private fun at(h: Int, m: Int = 0) = DateTime(2026, 3, 10, h, m).millis

    @Test
    fun aSameDayWindowRunsUntilItsEnd() {
        assertEquals(2 * hour, ScheduleUtils.getRemainingTime(17 * hour, 9 * hour, 12345, at(15)))
        assertEquals(0L, ScheduleUtils.getRemainingTime(17 * hour, 9 * hour, 12345, at(8)))
        assertEquals(0L, ScheduleUtils.getRemainingTime(17 * hour, 9 * hour, 13, at(15)))
        // without a time given: now on the app's clock
        DateTimeUtils.setCurrentMillisFixed(at(15))
        try {
            assertEquals(2 * hour, ScheduleUtils.getRemainingTime(17 * hour, 9 * hour, 2))
            // of two running schedules (the block window names the first that lists the app), the one that blocks longer comes first
            val running = listOf(ScheduleBlockingItemModel(scheduleName = "Morning", fromTime = 9 * hour, toTime = 16 * hour, daysOfWeek = 2),
                ScheduleBlockingItemModel(scheduleName = "Later", fromTime = 16 * hour, toTime = 18 * hour, daysOfWeek = 2),
                ScheduleBlockingItemModel(scheduleName = "Work", fromTime = 9 * hour, toTime = 17 * hour, daysOfWeek = 2))
            assertEquals(listOf("Work", "Morning"), ScheduleUtils.getScheduleList(running).map { it.scheduleName })
            // the card of a schedule that starts at 16:00 counts down the hour until then
            assertEquals(hour, app.registrar.AppUiHelpers.nextScheduledTimeMillis(
                ScheduleBlockingItemModel(fromTime = 16 * hour, toTime = 17 * hour, daysOfWeek = 2)))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun anOvernightWindowRunsIntoTheNextMorning() {
        // Started Tuesday 22:00, ends Wednesday 06:00.
        assertEquals(8 * hour, ScheduleUtils.getRemainingTime(6 * hour, 22 * hour, 2, at(22)))
        // Its morning part belongs to the day it started: Monday's run still blocks Tuesday 05:00.
        assertEquals(hour, ScheduleUtils.getRemainingTime(6 * hour, 22 * hour, 1, at(5)))
        assertEquals(0L, ScheduleUtils.getRemainingTime(6 * hour, 22 * hour, 2, at(5)))
    }
}
