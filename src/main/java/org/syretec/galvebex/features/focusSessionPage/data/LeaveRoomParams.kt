/*
 * Names the user and room for leaving; both ids default to null, not the current user.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class LeaveRoomParams(
    val uid : String? = null,
    val roomId : String? = null
)
