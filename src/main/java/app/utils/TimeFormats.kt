package app.utils

/** The duration [time] in the units [pattern] selects (app.links.formatDurationWithPattern). */
fun formatDurationWithPattern(time: Long, pattern: Int, padded: Boolean): String =
    app.links.formatDurationWithPattern(time, pattern, padded)
