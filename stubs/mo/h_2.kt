package mo

import org.joda.time.DateTimeZone

/** Forwards to org.joda.time.DateTimeZone: b is DateTimeZone.UTC. */
object h_2 {
    @JvmField
    val b: DateTimeZone = DateTimeZone.UTC
}
