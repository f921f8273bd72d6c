package time

import org.joda.time.DateTimeZone

/** The time zones the app reckons days in. */
object TimeZoneHelper {
    /** India Standard Time, the zone the backend counts streak days in. */
    val IST: DateTimeZone = DateTimeZone.forID("Asia/Kolkata")
}
