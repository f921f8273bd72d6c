package org.syretec.galvebex.features.settingsPage.data

import androidx.annotation.Keep

/** The reply of ApiService.getScreenTimeLimit: the limit (ms) under data.ScreenTimeLimit. */
@Keep
data class ScreenTimeLimitResponse(
    val data: ScreenTimeLimitData? = null,
    val message: String? = null,
    val status: Int? = null,
)

@Keep
data class ScreenTimeLimitData(
    val ScreenTimeLimit: Long? = null,
)
