package time

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.base.BaseDateTime

/**
 * An instant in the device's time zone, now unless given: the app's date-time value, printed by
 * Joda's formatters and read for its fields (millis, dayOfMonth, hourOfDay, dayOfYear...).
 */
open class Clock @JvmOverloads constructor(millis: Long = DateTimeUtils.currentTimeMillis(), zone: DateTimeZone = DateTimeZone.getDefault()) :
    BaseDateTime(millis, zone) {

    fun withMillis(newMillis: Long): Clock = Clock(newMillis, zone)

    /**
     * The start of this day, as the default builder hands it out (ComposeUtils.createDefaultBuilder):
     * the opening of the day's usage windows (the stats widget, the 9 pm notification's top apps).
     */
    fun configure(): Clock = withTimeAtStartOfDay()

    fun toLocalDate(): LocalDate = LocalDate(millis, chronology)

    /** This instant moved by [scalar] times [duration] (ms): shiftDays(-1, t) is t before this instant. */
    fun shiftDays(scalar: Int, duration: Long): Clock = Clock(millis + scalar * duration, zone)


    /** The instant in milliseconds, under the names the landing page reads it. */
    val time: Long get() = millis

    val now: Long get() = millis

    val timeInMillis: Long get() = millis

    val timeMillis: Long get() = millis

    /** This instant plus scalar times duration (ms): Clock(expiry).adjust(-1, now) is the time left until expiry. */
    fun adjust(scalar: Int, duration: Long): Clock = Clock(millis + scalar * duration, zone)

    fun shiftBy(scalar: Int, duration: Long): Clock = adjust(scalar, duration)

    fun shift(scalar: Int, duration: Long): Clock = adjust(scalar, duration)

    /** A null instant is now, as Joda reads it. */
    constructor(millis: Long?, zone: DateTimeZone = DateTimeZone.getDefault()) :
        this(millis ?: DateTimeUtils.currentTimeMillis(), zone)

    private val dateTime: DateTime get() = DateTime(millis, zone)

    val milliseconds: Long get() = millis

    fun toEpochMilliseconds(): Long = millis

    /** Day of the week, Monday 1 to Sunday 7, as the schedules' day digits count them. */
    val currentDay: Int get() = dayOfWeek

    fun extractDayOfWeek(): Int = dayOfWeek

    /** The same day number (app.functional.ActionDispatcherAppKinds kind 15's name for it). */
    fun dayOfWeek(): Int = dayOfWeek

    fun dayOfYear(): Int = dayOfYear

    /** The local calendar day as a count of days since the epoch: equal for two instants of the same day. */
    fun dayIndex(): Int = org.joda.time.Days.daysBetween(org.joda.time.LocalDate(0L, zone), toLocalDate()).days

    fun hourOfDay(): Int = hourOfDay

    /** This instant plus scalar times duration (withDurationAdded): difference(-1, now) is the time left until it. */
    fun difference(scalar: Int, duration: Long): Clock = withMillis(dateTime.withDurationAdded(duration, scalar).millis)

    fun addDuration(scalar: Int, duration: Long): Clock = difference(scalar, duration)

    fun plusDuration(durationMillis: Int): Clock = withMillis(millis + durationMillis)

    /** [plusDuration]: a schedule's time of day (millis) added to a midnight (ActionDispatcherAppKinds kind 15). */
    fun plusTime(durationMillis: Int): Clock = plusDuration(durationMillis)

    fun plusSeconds(seconds: Int): Clock = withMillis(dateTime.plusSeconds(seconds).millis)

    fun plusDays(days: Int): Clock = withMillis(dateTime.plusDays(days).millis)

    fun plusDay(days: Int): Clock = plusDays(days)

    /** Days of free trial added per invitation. */
    fun plus(days: Int): Clock = plusDays(days)

    fun minusDays(days: Int): Clock = withMillis(dateTime.minusDays(days).millis)

    fun minusMillis(millisToSubtract: Int): Clock = withMillis(dateTime.minusMillis(millisToSubtract).millis)

    fun withTimeAtStartOfDay(): Clock = withMillis(dateTime.withTimeAtStartOfDay().millis)

    fun startOfDay(): Clock = withTimeAtStartOfDay()

    fun setTimeOfDay(millisOfDay: Int): Clock = withMillis(dateTime.withMillisOfDay(millisOfDay).millis)

    /** Today at [millisOfDay] (a schedule's from/to time), as the daily schedule notification reads it. */
    fun convertFromTime(millisOfDay: Int): Clock = setTimeOfDay(millisOfDay)

    fun withHourOfDay(hour: Int): Clock = withMillis(dateTime.withHourOfDay(hour).millis)

    fun withMinuteOfHour(minute: Int): Clock = withMillis(dateTime.withMinuteOfHour(minute).millis)

    fun withSecondOfMinute(second: Int): Clock = withMillis(dateTime.withSecondOfMinute(second).millis)

    fun withMillisOfSecond(millisOfSecond: Int): Clock = withMillis(dateTime.withMillisOfSecond(millisOfSecond).millis)

    /** This instant plus scalar times duration (ms), in the argument order the block window writes: withDurationAdded(-1, now). */
    fun withDurationAdded(scalar: Int, duration: Long): Clock = withMillis(millis + scalar * duration)

    companion object {
        fun from(zone: DateTimeZone): Clock = Clock(DateTimeUtils.currentTimeMillis(), zone)

        /** Now, in [zone]. */
        fun fromZone(zone: DateTimeZone): Clock = Clock(DateTimeUtils.currentTimeMillis(), zone)
    }

    /** [hours] hours before this instant: collectForegroundTime's hourly boundaries, where boundary index is earlier than index - 1. */
    fun offsetBy(hours: Int): Clock = withMillis(dateTime.minusHours(hours).millis)
}
