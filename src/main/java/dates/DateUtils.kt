package dates

import time.Clock

/** Instants the block service's notification reckons schedules from. */
object DateUtils {
    /** Midnight at the start of today, in the device's zone. */
    fun startOfToday(): Clock = Clock().startOfDay()
}
