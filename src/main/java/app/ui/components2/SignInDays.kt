package app.ui.components2

import org.joda.time.DateTime
import app.core.Logger
import org.joda.time.DateTimeZone

// Moved here from AppHelpers.kt (composables), so that the daily notification and screen-time jobs
// that call these do not wait on that file.

/**
 * Compares calendar days in UTC, not the device zone. A missing timestamp counts as one minute
 * ahead, which matches today except in the last minute before UTC midnight.
 */
fun isSameDay(): Boolean {
    return try {
        if (getCurrentUser()?.uid.isNullOrEmpty()) return false
        val lastSignInTime = getCurrentUser()?.metadata?.lastSignInTimestamp ?: DateTime().plusMinutes(1).millis
        val currentTime = DateTime().millis
        DateTime(lastSignInTime, DateTimeZone.UTC).toLocalDate() ==
                DateTime(currentTime, DateTimeZone.UTC).toLocalDate()
    } catch (e: Exception) {
        false
    }
}

/**
 * lastSignInThreshold is in seconds and is narrowed to Int. True when now minus (last sign-in
 * minus threshold) falls in 0..120 s. A threshold of 60 s with a sign-in 30 s ago gives 90 s, so
 * true. No uid or any exception gives false.
 */
fun isSignedInWithin(lastSignInThreshold: Long): Boolean {
    return try {
        if (getCurrentUser()?.uid.isNullOrEmpty()) return false
        // With no timestamp the sign-in counts as one minute ahead, so the difference becomes
        // threshold − 60 s. The result is then true only for thresholds of 60 to 180 s.
        val lastSignInTime = getCurrentUser()?.metadata?.lastSignInTimestamp ?: DateTime().plusMinutes(1).millis
        val thresholdTime = DateTime(lastSignInTime).minusSeconds(lastSignInThreshold.toInt()).millis
        val currentTime = DateTime().millis
        Logger.d("${(currentTime - thresholdTime) / 1000}")
        Logger.d("${isWithinTwoMinutes(currentTime, thresholdTime)}")
       isWithinTwoMinutes(currentTime, thresholdTime)
    } catch (e: Exception) {
        false
    }
}

/**
 * Both ends are inclusive. A negative difference, meaning the threshold lies after now, is false.
 */
private fun isWithinTwoMinutes(currentTime: Long, lastSignInThreshold: Long): Boolean {
    val difference = currentTime - lastSignInThreshold
    val twoMinutesInMillis = 120 * 1000L
    println("Difference: $difference")
    println("Two Minutes in Millis: $twoMinutesInMillis")
    return difference >= 0 && difference <= twoMinutesInMillis
}
