package mo

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Forwards to org.joda.time.DateTime under the member names the code calls: a is the instant in
 * milliseconds, f the day of the week, h the day of the year, l minusDays, m minusSeconds, o
 * plusDays, u withTimeAtStartOfDay, i getHourOfDay, j getMinuteOfHour, s withDurationAdded (scalar
 * first); n is DateTime.now in a zone. Built from nothing (now) or from
 * an instant as DateTime(Object) takes it.
 */
class b_2 private constructor(private val dateTime: DateTime) {
    constructor() : this(DateTime())

    constructor(instant: Any?) : this(DateTime(instant))

    @JvmField
    val a: Long = dateTime.millis

    fun f(): Int = dateTime.dayOfWeek

    fun h(): Int = dateTime.dayOfYear

    fun l(days: Int) = b_2(dateTime.minusDays(days))

    fun m(seconds: Int) = b_2(dateTime.minusSeconds(seconds))

    fun o(days: Int) = b_2(dateTime.plusDays(days))

    fun u() = b_2(dateTime.withTimeAtStartOfDay())

    val millis: Long get() = a

    fun i(): Int = dateTime.hourOfDay

    fun j(): Int = dateTime.minuteOfHour

    fun s(scalar: Int, duration: Long) = b_2(dateTime.withDurationAdded(duration, scalar))

    /** plusMillis. */
    fun q(millis: Int) = b_2(dateTime.plusMillis(millis))

    fun isAfter(other: b_2): Boolean = dateTime.isAfter(other.a)

    fun isBefore(other: b_2): Boolean = dateTime.isBefore(other.a)

    companion object {
        @JvmStatic
        fun n(zone: DateTimeZone) = b_2(DateTime.now(zone))
    }
}
