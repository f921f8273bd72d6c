package org.syretec.galvebex.features.scheduleSession.data

import androidx.annotation.Keep

/** The reply of ApiService.getActiveSession: the caller's sessions that have not finished. */
@Keep
data class ActiveSessionResponse(
    val data: List<ActiveSessionPair>? = null,
    val message: String? = null,
    val status: Int? = null,
)
