package app.links

// formatClockPadded and formatDurationWithPatternAlt called with the argument names a merged state
// updater uses (seconds, timeInMillis); the vararg only tells them apart from the first forms on the JVM.

fun formatClockPadded(seconds: Long, vararg unused: Int): String = formatClockPadded(seconds)

fun formatDurationWithPatternAlt(pattern: Int, timeInMillis: Long, vararg unused: Int): String =
    formatDurationWithPatternAlt(pattern, timeInMillis)
