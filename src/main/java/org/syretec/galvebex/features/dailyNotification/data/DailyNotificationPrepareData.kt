/*
 * Holds a notification's title, message and action text, each empty by default.
 */
package org.syretec.galvebex.features.dailyNotification.data

import androidx.annotation.Keep

@Keep
data class DailyNotificationPrepareData(
    val title: String = "",
    val message: String = "",
    val action: String = ""
)
