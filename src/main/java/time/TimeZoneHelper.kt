package time

import org.joda.time.DateTimeZone

/** The time zones the app reckons days in. */
object TimeZoneHelper {
    /** India Standard Time, the zone the backend counts streak days in. */
    val IST: DateTimeZone = DateTimeZone.forID("Asia/Kolkata")

    /** Coordinated universal time, the zone room start times and reward times are kept in. */
    val UTC: DateTimeZone = DateTimeZone.UTC

    /** The device's zone. */
    val DEFAULT: DateTimeZone get() = DateTimeZone.getDefault()

    /** The device's zone. */
    val zone: DateTimeZone get() = DEFAULT

    /** The device's zone. */
    val defaultZone: DateTimeZone get() = DEFAULT
}
