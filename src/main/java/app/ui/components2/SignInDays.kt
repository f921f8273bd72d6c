package app.ui.components2

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

// Moved here from AppHelpers.kt (composables), so that the daily notification and screen-time jobs
// that call it do not wait on that file.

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
