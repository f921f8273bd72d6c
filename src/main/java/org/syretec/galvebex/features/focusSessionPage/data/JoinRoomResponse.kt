/*
 * Models a join-room reply; every field, including the room data, may be null.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class JoinRoomResponse(
    val data : RoomResponseData? = null,
    val message: String? = null,
    val status: Int? = null
)
