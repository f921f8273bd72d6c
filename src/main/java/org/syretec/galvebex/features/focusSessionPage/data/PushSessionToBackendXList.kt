package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

/** The sessions still to be pushed to the backend, as stored in the preferences. */
@Keep
data class PushSessionToBackendXList(
    val data: List<PushSessionToBackendX>? = null
)
