package app.timeutil

import org.joda.time.DateTimeZone
import time.Clock

/**
 * The time offset that [text] spells as hours and minutes, optionally seconds ("2:30", "02:30:15"),
 * as the instant that far from the epoch (UTC), so its millis are the offset: the detox card's
 * remaining time when its limit is not blocking. Text that spells no such time gives 0.
 */
fun parseTimeOffset(text: String): Clock {
    val parts = text.trim().split(":").map { it.trim().toLongOrNull() }
    val millis = if (parts.size in 2..3 && parts.all { it != null && it >= 0 }) {
        parts[0]!! * 3_600_000L + parts[1]!! * 60_000L + (parts.getOrNull(2) ?: 0L) * 1_000L
    } else {
        0L
    }
    return Clock(millis, DateTimeZone.UTC)
}
