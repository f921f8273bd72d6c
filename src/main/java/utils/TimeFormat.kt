package utils

import java.util.Locale

/** A time of day given as milliseconds after midnight, as "HH:mm" (a schedule's from and to times). */
fun Long.formatTime(): String {
    val minutes = this / 60_000L
    return "%02d:%02d".format(Locale.ROOT, minutes / 60 % 24, minutes % 60)
}
