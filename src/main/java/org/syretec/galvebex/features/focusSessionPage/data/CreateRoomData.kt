/*
 * Carries the room code from a create-room reply; the code defaults to an empty string.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class CreateRoomData(
    val code: String = ""
)
