package app.links

/** TimeFormatKt.kt's values under the file's name, for the callers that read them through it. */
object TimeFormatKt {
    @JvmField val SHORT_DAY_NAMES: List<String> = app.links.SHORT_DAY_NAMES
    @JvmField val SHORT_DAY_LETTERS: List<String> = app.links.SHORT_DAY_LETTERS

    /** [app.links.toMillis] (hour, minutes). */
    @JvmStatic fun toMillis(hour: Int, minutes: Int): Long = app.links.toMillis(hour, minutes)

    /** [formatDurationWithPatternAlt] (pattern, time), under the name the Java callers use. */
    @JvmStatic fun formatDuration(pattern: Int, time: Long): String = formatDurationWithPatternAlt(pattern, time)
}
