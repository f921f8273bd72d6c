package duration

import logging.LoggerHolder as Loggers

object DurationParser {
    private val logger = Loggers.create()

    /**
     * Parses a duration string to milliseconds.
     *
     * @param duration Duration string in format: "1_hours", "2_hours", "45_minutes", "4_hours", etc.
     * @return Duration in milliseconds, defaults to 3 hours for any other value.
     */
    fun parseDuration(duration: String): Long {
        // Matching is exact and case-sensitive, so any other string, including "3_hours", gets 3
        // hours. Example: "45_minutes" gives 45 × 60 × 1000 = 2,700,000 ms.
        return when (duration) {
            "1_hours" -> 1 * 60 * 60 * 1000L
            "2_hours" -> 2 * 60 * 60 * 1000L
            "45_minutes" -> 45 * 60 * 1000L
            "4_hours" -> 4 * 60 * 60 * 1000L
            else -> 3 * 60 * 60 * 1000L  // default to 3 hours
        }
    }

}
