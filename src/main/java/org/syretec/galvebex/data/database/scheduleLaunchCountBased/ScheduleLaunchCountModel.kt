/*
 * Holds launch-count data for one schedule: the current and total counts, a weekday value, the
 * last calculation time and the selected apps as one string.
 */
package org.syretec.galvebex.data.database.scheduleLaunchCountBased

import androidx.annotation.Keep

@Keep
data class ScheduleLaunchCountModel(
    val scheduleName: String = "",
    val launchCount: Int = 0,
    val totalLaunchCount: Int = 0,
    val daysOfWeek: Long = 0,
    val lastTimeCalculated: Long = 0,
    val selectedApps: String = "",
) {
    /**
     * Gives the same text as the generated data-class toString would.
     */
    override fun toString(): String {
        return "ScheduleLaunchCountModel(scheduleName=$scheduleName, launchCount=$launchCount, totalLaunchCount=$totalLaunchCount, daysOfWeek=$daysOfWeek, lastTimeCalculated=$lastTimeCalculated, selectedApps=$selectedApps)"
    }
}
