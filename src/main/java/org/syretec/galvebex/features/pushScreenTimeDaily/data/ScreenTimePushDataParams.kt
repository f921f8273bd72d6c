package org.syretec.galvebex.features.pushScreenTimeDaily.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

/**
 * The uid default is read at construction and is empty, not null, when getCurrentUser() returns
 * null.
 */
@Keep
data class ScreenTimePushDataParams(
    val totalScreenTime: Long = 0,
    val uid: String? = getCurrentUser()?.uid.orEmpty(),
    val topApps: List<TopAppsItemDataParams> = emptyList(),
    val utcTime: Long = 0
)
