/*
 * Holds the inputs for joining a room by its code.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class JoinRoomParams(
    val uid : String? = getCurrentUser()?.uid,
    val code : String? = null,
)
