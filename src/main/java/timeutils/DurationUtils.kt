package timeutils

/** Durations as the block service's notification compares them. */
object DurationUtils {
    /** [hour] hours and [minutes] minutes in milliseconds (app.links.toMillis). */
    fun toMillis(hour: Int, minutes: Int): Long = app.links.toMillis(hour, minutes)
}
