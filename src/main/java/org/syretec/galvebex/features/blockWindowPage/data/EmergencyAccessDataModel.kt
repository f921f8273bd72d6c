/*
 * Describes one emergency access entry: a session's name and type, the apps it covers and when it
 * ends.
 */
package org.syretec.galvebex.features.blockWindowPage.data

import androidx.annotation.Keep

@Keep
data class EmergencyAccessDataModel(
    val sessionName: String,
    val appList: List<String>,
    val sessionType: String,
    val endTime: Long,
)
