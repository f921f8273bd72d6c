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

    /** This instant moved by [scalar] times [duration] (ms): shiftDays(-1, t) is t before this instant. */
    fun shiftDays(scalar: Int, duration: Long): Clock = Clock(millis + scalar * duration, zone)

    companion object {
        /** Now, in [zone]. */
        fun fromZone(zone: DateTimeZone): Clock = Clock(DateTimeUtils.currentTimeMillis(), zone)
    }

    /** The instant in milliseconds, under the names the landing page reads it. */
    val time: Long get() = millis

    val now: Long get() = millis

    val timeInMillis: Long get() = millis

    /** This instant plus scalar times duration (ms): Clock(expiry).adjust(-1, now) is the time left until expiry. */
    fun adjust(scalar: Int, duration: Long): Clock = Clock(millis + scalar * duration, zone)

    fun shiftBy(scalar: Int, duration: Long): Clock = adjust(scalar, duration)
}
