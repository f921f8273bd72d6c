package app.date

import org.joda.time.DateTime

/** Calendar days, as the block page counts emergency accesses per day. */
object DateUtils {
    /** Midnight at the start of today, in the device's zone. */
    fun getToday(): DateTime = DateTime.now().withTimeAtStartOfDay()
}
