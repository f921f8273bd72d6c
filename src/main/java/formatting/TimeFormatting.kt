package formatting

import app.links.formatLocalTime
import time.Clock

// The app's time formatters (app.links.TimeFormatKt) under the names and parameter names that the
// daily stats widget's update (io.WidgetUpdateCoroutine) calls them by.

/** [durationMs] in the units [pattern] selects (app.links.formatDurationWithPattern). */
fun formatDurationWithPattern(durationMs: Long, pattern: Int, includeSeconds: Boolean): String =
    app.links.formatDurationWithPattern(durationMs, pattern, includeSeconds)

/** The time of day of [time] (app.links' Clock.formatLocalTime), e.g. "1:05 PM". */
fun formatLocalTime(time: Clock): String = time.formatLocalTime()
