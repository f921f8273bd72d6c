/*
 * Top-level helpers that turn millisecond counts into display strings, plus day-name lists in
 * Monday-first order. Duration formatters split the count by integer division, so partial units
 * are dropped rather than rounded. The Clock-based helpers format a time of day instead of a
 * length of time.
 */
package app.links

import g1.d1_2
import org.joda.time.format.DateTimeFormat
import app.resources.StringResources
import time.Clock

/**
 * Index 0 is Monday and index 6 is Sunday; the letters for Tuesday and Thursday, and for Saturday
 * and Sunday, are the same.
 */
val SHORT_DAY_LETTERS = listOf("M", "T", "W", "T", "F", "S", "S")
val SHORT_DAY_NAMES = listOf("Mon", "Tue", "Wed", "Thr", "Fri", "Sat", "Sun")
/**
 * The names come from string resources, in the same Monday-first order as the lists above.
 */
val DAY_NAMES = listOf(d1_2.j(StringResources.monday, "resources.getString(stringResId)"), d1_2.j(StringResources.tuesday, "resources.getString(stringResId)"), d1_2.j(StringResources.wednesday, "resources.getString(stringResId)"), d1_2.j(StringResources.thursday, "resources.getString(stringResId)"), d1_2.j(StringResources.friday, "resources.getString(stringResId)"), d1_2.j(StringResources.saturday, "resources.getString(stringResId)"), d1_2.j(StringResources.sunday, "resources.getString(stringResId)"))
fun toMillis(hour: Int, minutes: Int): Long {
    // The sum stays an Int but is widened to Long before the multiplication: toMillis(1, 30) = 90
    // × 60,000 = 5,400,000.
    return (hour * 60 + minutes).toLong() * 1000 * 60
}

fun formatTimeAmPm(time: Long): String {
    // The pattern gives a two-digit 12-hour hour, minutes and an AM or PM marker, and it is built
    // again on each call.
    val formatter = DateTimeFormat.forPattern("hh:mm a")
    val formattedTime = formatter.print(Clock(time))
    return formattedTime
}

/**
 * The time of day of the instant [time] (millis), on the same 12-hour clock as [formatTimeAmPm],
 * for example today plus 13:05 gives "01:05 PM".
 */
fun formatTime(time: Long): String = formatTimeAmPm(time)

fun formatDurationShort(time: Long): String {
    // A month counts as 30 days and only the largest nonzero unit is shown: 90,061,000 ms is 25
    // hours, so 1 day, giving "1 days"; 45 days gives "1 months", and anything under a minute
    // gives "0 mins".
    val seconds = time / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    val months = (days / 30).toInt()

    val daysInt = (days % 30).toInt()
    val minutesInt = (minutes % 60).toInt()
    val hoursInt = (hours % 24).toInt()

    return when {
        months != 0 -> {
            "$months months"
        }
        daysInt != 0 -> {
            "$daysInt days"
        }
        hoursInt != 0 -> {
            "$hoursInt hrs"
        }
        else -> {
            "$minutesInt mins"
        }
    }
}

fun formatClock(time: Long): String {
    // Whole days are dropped through hours % 24 and nothing is padded: 3,723,000 ms gives "1:2:3".
    val seconds = time / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24

    val secondsInt = seconds % 60
    val minutesInt = minutes % 60
    val hoursInt = hours % 24
    return "$hoursInt:$minutesInt:$secondsInt"
}

fun formatClockPadded(time: Long): String {
    // Same split as formatClock, but each part below 10 gets a leading zero, so 3,723,000 ms gives
    // "01:02:03".
    val seconds = time / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24

    val secondsInt = seconds % 60
    val minutesInt = minutes % 60
    val hoursInt = hours % 24

    return "${when (hoursInt < 10) {
        true -> {
            "0$hoursInt"
        }
        false -> {
            hoursInt
        }
    }}:${when (minutesInt < 10) {
        true -> {
            "0$minutesInt"
        }
        false -> {
            minutesInt
        }
    }}:${when (secondsInt < 10) {
        true -> {
            "0$secondsInt"
        }
        false -> {
            secondsInt
        }
    }}"
}

fun formatDurationWithPattern(time: Long, pattern: Int, padded: Boolean): String {

    // Each unit is what remains after the larger units are taken out, and days have no upper
    // bound: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
    val days = (time / (1000 * 60 * 60 * 24))
    val daysInTime = days * (1000 * 60 * 60 * 24)
    val hours = (time - daysInTime) / (1000 * 60 * 60)
    val hoursInTime = hours * (1000 * 60 * 60)
    val minutes = (time - daysInTime - hoursInTime) / (1000 * 60)
    val minutesInTime = minutes * (1000 * 60)
    val seconds = (time - daysInTime - hoursInTime - minutesInTime) / 1000

    // The zero is added only when padded is true and the value is below 10, so days of 10 or more
    // are never changed.
    val dayText = when (days < 10) {
        true -> {
            "${if (padded) "0" else ""}$days"
        }
        false -> {
            "$days"
        }
    }

    val hourText = when (hours < 10) {
        true -> {
            "${if (padded) "0" else ""}$hours"
        }
        false -> {
            "$hours"
        }
    }

    val minuteText = when (minutes < 10) {
        true -> {
            "${if (padded) "0" else ""}$minutes"
        }
        false -> {
            "$minutes"
        }
    }

    val secondText = when (seconds < 10) {
        true -> {
            "${if (padded) "0" else ""}$seconds"
        }
        false -> {
            "$seconds"
        }
    }


    // The decimal digits of pattern mark days, hours, minutes and seconds, so 110 shows hours and
    // minutes; units left out are not folded into the ones shown, so 2 h 5 m with pattern 10 gives
    // "5m " without padding, and only 1111 and unknown patterns end without a trailing space.
    val timeText = when (pattern) {
        1111 -> {
            "${dayText}d ${hourText}h ${minuteText}m ${secondText}s"
        }
        1110 -> {
            "${dayText}d ${hourText}h ${minuteText}m "
        }
        11 -> {
            "${minuteText}m ${secondText}s "
        }
        10 -> {
            "${minuteText}m "
        }
        1 -> {
            "${secondText}s "
        }
        1000 -> {
            "${dayText}d "
        }
        1100 -> {
            "${dayText}d ${hourText}h "
        }
        100 -> {
            "${hourText}h "
        }
        110 -> {
            "${hourText}h ${minuteText}m "
        }
        else -> {
            "${hourText}h ${minuteText}m ${secondText}s"
        }
    }

    return timeText
}





fun formatDurationHtml(time: Long): String {
    // Works in whole seconds, always pads, drops seconds and bolds the unit letters: 90,061,000 ms
    // gives "01<b>d</b> : 01<b>h</b> : 01<b>m</b>".
    val seconds = time / 1000
    val days = seconds / (24 * 60 * 60)
    val daysInTime = days * (24 * 60 * 60)
    val hours = (seconds - daysInTime) / (60 * 60)
    val hoursInTime = hours * (60 * 60)
    val minutes = (seconds - daysInTime - hoursInTime) / 60

    val dayText = when (days < 10) {
        true -> {
            "0$days"
        }
        false -> {
            "$days"
        }
    }

    val hourText = when (hours < 10) {
        true -> {
            "0$hours"
        }
        false -> {
            "$hours"
        }
    }

    val minuteText = when (minutes < 10) {
        true -> {
            "0$minutes"
        }
        false -> {
            "$minutes"
        }
    }

    return "$dayText<b>d</b> : $hourText<b>h</b> : $minuteText<b>m</b>"
}

fun formatDurationWithPatternAlt(pattern: Int, time: Long): String {
    // There is no day unit here, so hours grow past 24, and every part is always padded:
    // 90,061,000 ms with pattern 110 gives "25h 01m ".
    val hours = (time / (1000 * 60 * 60))
    val hoursInTime = hours * (1000 * 60 * 60)
    val minutes = (time - hoursInTime) / (1000 * 60)
    val minutesInTime = minutes * (1000 * 60)
    val seconds = (time - hoursInTime - minutesInTime) / 1000
    val hourText = "${when (hours < 10) {
            true -> {
                "0"
            }
            else -> {
                ""
            }
        }}$hours"
    val minuteText = "${when (minutes < 10) {
            true -> {
                "0"
            }
            else -> {
                ""
            }
        }}$minutes"
    val secondText = "${when (seconds < 10) {
            true -> {
                "0"
            }
            else -> {
                ""
            }
        }}$seconds"
    // Only these four patterns are recognized; any other value, including 1111, gives hours,
    // minutes and seconds with no trailing space.
    return when (pattern) {
        1 -> "${secondText}s "
        11 -> "${minuteText}m ${secondText}s "
        100 -> "${hourText}h "
        110 -> "${hourText}h ${minuteText}m "
        else -> "${hourText}h ${minuteText}m ${secondText}s"
    }
}

/**
 * The hour is not padded and the minutes are padded to two digits. 12 stays "12 PM" and 13 becomes
 * "1 PM". Hour 0 gives 12, as in "12:05 AM".
 */
fun Clock.formatLocalTime(): String {
    val hours = getHourOfDay()
    val minutes = "${getMinuteOfHour()}"
    val amOrPm: String
    val hoursInt: Int
    when (hours >= 12) {
        true -> {
            hoursInt = when (hours == 12) {
                true -> {
                    hours
                }
                false -> {
                    hours % 12
                }
            }
            amOrPm = "PM"
        }
        false -> {
            hoursInt = if (hours == 0) 12 else hours
            amOrPm = "AM"
        }
    }
    return "$hoursInt:${minutes.let { if (it.length == 1) { "0$it" } else { it } }} $amOrPm"
}

fun formatHoursMinutes(time: Long): String {
    // Hours have no upper bound and neither part is padded: 5,460,000 ms gives "1:31 ", with a
    // trailing space.
    val hours = time / (1000 * 60 * 60)
    val hoursInTime = hours * (1000 * 60 * 60)
    val minutes = (time - hoursInTime) / (1000 * 60)
    return "$hours:$minutes "
}

/** [time] in hours and minutes ("01h 05m"), as the app usage cards show it. */
fun formatDurationWithPatternAlt(time: Long): String = formatDurationWithPatternAlt(110, time)
