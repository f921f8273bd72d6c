// Forwarding class: timing.TimeCalculator stands for Joda-Time's DateTime (as mo.b_2 does), under
// the names ActionCallbackAppKinds kind 0 calls: now, elapsed (withDurationAdded) and its millis.
package timing

import org.joda.time.DateTime

class TimeCalculator private constructor(private val dateTime: DateTime) {
    /** now */
    constructor() : this(DateTime())

    /** this instant moved by [scalar] times [duration] (ms): elapsed(-1, t) is t before now */
    fun elapsed(scalar: Int, duration: Long) = TimeCalculator(dateTime.withDurationAdded(duration, scalar))

    val millis: Long get() = dateTime.millis
}
