package org.syretec.galvebex.data.database.scheduleWifiBased

import androidx.annotation.Keep

/**
 * Represents a Wi-Fi based schedule configuration item that stores
 * Wi-Fi names, schedule name, day-of-week info, and selected apps.
 */
@Keep
data class ScheduleWifiBasedModel(
    val scheduleName: String = "",
    val wifiNames: String = "",
    val daysOfWeek: Long = 0L,
    val selectedApps: String = "",
)
