package app.time

/**
 * The time pickers' zero (written from PremiumScreenContentAppKinds kinds 0 and 9, which start their
 * wheels at initialTime().plus(1, state)): the start of today.
 */
fun initialTime(): InitialTime = InitialTime(time.Clock().startOfDay())

/** A pickers' zero, [start]; [plus] moves it by [scalar] times [duration] milliseconds. */
class InitialTime(val start: time.Clock) {
    fun plus(scalar: Int, duration: Long): time.Clock = start.shiftDays(scalar, duration)
}
