package org.syretec.galvebex.focus

import duration.DurationParser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The screen-time goal that the daily push sends as the streak's new limit (ScreenTimeSuspendTask
 * reads it with DurationParser): the onboarding answers map to their length, anything else to 3 h.
 */
class ScreenTimeGoalTest {
    @Test
    fun answersMapToTheirLengthAndOthersToThreeHours() {
        assertEquals(45 * 60_000L, DurationParser.parseDuration("45_minutes"))
        assertEquals(4 * 3_600_000L, DurationParser.parseDuration("4_hours"))
        assertEquals(3 * 3_600_000L, DurationParser.parseDuration("3_hours"))
        assertEquals(3 * 3_600_000L, DurationParser.parseDuration("5_hours"))
    }
}
