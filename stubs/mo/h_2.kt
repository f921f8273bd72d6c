// Forwards to org.joda.time.DateTimeZone under its short name: b is DateTimeZone.UTC.
package mo

import org.joda.time.DateTimeZone

object h_2 {
    @JvmField
    val b: DateTimeZone = DateTimeZone.UTC
}
