/*
 * Flags whether a room is active for a user whose uid defaults to the current user's uid, or
 * empty.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class RoomStatus(
    val uid: String? = getCurrentUser()?.uid ?: "",
    val active: Boolean? = null,
    val roomId: String? = ""
)
