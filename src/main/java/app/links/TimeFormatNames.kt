package app.links

/** TimeFormatKt.kt's values under the file's name, for the callers that read them through it. */
object TimeFormatKt {
    @JvmField val SHORT_DAY_NAMES: List<String> = app.links.SHORT_DAY_NAMES

    /** [formatDurationWithPatternAlt] (pattern, time), under the name the Java callers use. */
    @JvmStatic fun formatDuration(pattern: Int, time: Long): String = formatDurationWithPatternAlt(pattern, time)

    /** [app.links.toMillis], for the Java callers. */
    @JvmStatic fun toMillis(hour: Int, minutes: Int): Long = app.links.toMillis(hour, minutes)
}
