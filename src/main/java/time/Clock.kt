package time

import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.base.BaseDateTime

/**
 * An instant in the device's time zone, now unless given: the app's date-time value, printed by
 * Joda's formatters and read for its fields (millis, dayOfMonth, hourOfDay, dayOfYear...).
 */
open class Clock(millis: Long = DateTimeUtils.currentTimeMillis(), zone: DateTimeZone = DateTimeZone.getDefault()) :
    BaseDateTime(millis, zone) {

    fun withMillis(newMillis: Long): Clock = Clock(newMillis, zone)

    fun toLocalDate(): LocalDate = LocalDate(millis, chronology)
}
