/*
 * Wraps a create-room reply: the room data plus message and status, with data required.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class CreateRoomResponse(
    val data: CreateRoomData,
    val message: String = "",
    val status: Int = 0
){

}
