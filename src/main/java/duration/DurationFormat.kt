package duration

/**
 * A duration in milliseconds as the splash and settings pages show a screen-time limit: whole
 * hours and minutes, "3h 0m"; under an hour only the minutes, "45m".
 */
fun Long.getFormattedDurationForSplash(): String {
    val minutes = this / 60_000L
    val hours = minutes / 60
    return if (hours > 0) "${hours}h ${minutes % 60}m" else "${minutes}m"
}
