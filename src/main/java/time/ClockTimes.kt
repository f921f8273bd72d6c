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
