// Forwards to org.joda.time.DateTime under its short name: a is getMillis, f getDayOfWeek,
// h getDayOfMonth, i getHourOfDay, j getMinuteOfHour, l minusDays, m minusMillis, o plusDays,
// s withDurationAdded (scalar first), u withTimeAtStartOfDay, n now(zone).
package mo

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.base.BaseDateTime

open class b_2(millis: Long = DateTimeUtils.currentTimeMillis(), zone: DateTimeZone = DateTimeZone.getDefault()) :
    BaseDateTime(millis, zone) {

    private val dateTime get() = DateTime(millis, zone)

    val a: Long get() = millis

    fun f(): Int = dayOfWeek

    fun h(): Int = dayOfMonth

    fun i(): Int = hourOfDay

    fun j(): Int = minuteOfHour

    fun l(days: Int): b_2 = b_2(dateTime.minusDays(days).millis, zone)

    fun m(millisToSubtract: Int): b_2 = b_2(dateTime.minusMillis(millisToSubtract).millis, zone)

    fun o(days: Int): b_2 = b_2(dateTime.plusDays(days).millis, zone)

    fun s(scalar: Int, duration: Long): b_2 = b_2(dateTime.withDurationAdded(duration, scalar).millis, zone)

    fun u(): b_2 = b_2(dateTime.withTimeAtStartOfDay().millis, zone)

    companion object {
        @JvmStatic
        fun n(zone: DateTimeZone): b_2 = b_2(DateTimeUtils.currentTimeMillis(), zone)
    }
}
