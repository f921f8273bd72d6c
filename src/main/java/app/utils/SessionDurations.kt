package app.utils

/** The whole minutes of [durationMillis], as the backend takes session durations. */
fun calculatedApiMinuteDuration(durationMillis: Long): Long = durationMillis / 60_000L
