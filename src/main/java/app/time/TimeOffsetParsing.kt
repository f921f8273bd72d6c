package app.time

/** The time offset this text spells ("2:30"): the text and its milliseconds (app.timeutil.parseTimeOffset). */
fun String.parseTimeOffset(): Pair<String, Long> = this to app.timeutil.parseTimeOffset(this).millis
