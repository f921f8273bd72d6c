package utils

/** Lengths of time in milliseconds. */
object DateUtils {
    const val DAY_IN_MILLIS: Long = 24L * 60 * 60 * 1000
}
