package time

import mo.b_2

/** Instants that schedules reckon from (a schedule's times are offsets from the start of a day). */
object IntOffsetUtils {
    /** Midnight at the start of today, in the device's zone. */
    fun startOfToday(): b_2 = b_2().u()
}
