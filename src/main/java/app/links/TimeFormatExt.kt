package app.links

/** This many hours and [minutes] minutes in milliseconds: 2.toMillis(30) is 9,000,000. */
fun Int.toMillis(minutes: Int): Long = (this * 60L + minutes) * 60_000L
