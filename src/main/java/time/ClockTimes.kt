package time

import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone

/** Now in [zone]. */
fun Clock.Companion.now(zone: DateTimeZone): Clock = Clock(DateTimeUtils.currentTimeMillis(), zone)

/** Now in [zone]. */
fun Clock.Companion.at(zone: DateTimeZone): Clock = now(zone)

/** This instant with [duration] added [scalar] times (-1: the time elapsed since [duration]). */
fun Clock.elapsedSince(scalar: Int, duration: Long): Clock = difference(scalar, duration)

/** The instant in milliseconds. */
val Clock.timestamp: Long get() = millis

/** This day's start plus [hour] hours (24 is the next midnight). */
fun Clock.atHour(hour: Int): Clock = withMillis(toDateTime().withTimeAtStartOfDay().plusHours(hour).millis)

/** This week's [dayOfWeek] (1 Monday ... 7 Sunday), at the same time of day. */
fun Clock.atDayOfWeek(dayOfWeek: Int): Clock = withMillis(toDateTime().withDayOfWeek(dayOfWeek).millis)
