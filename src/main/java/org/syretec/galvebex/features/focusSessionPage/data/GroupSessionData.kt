/*
 * Describes a group focus session: the friend, who won, the exit and admin flags, and the room.
 */
package org.syretec.galvebex.features.focusSessionPage.data

import androidx.annotation.Keep

@Keep
data class GroupSessionData(
    val friendUsername: String = "",
    val isCurrentUserWon: Boolean = false,
    val isBothUserWon: Boolean = false,
    val exitRoom: Boolean = false,
    val isAdmin: Boolean = false,
    val roomId: String? = "",
    val isGroupSessionRunning: Boolean? = false,
    val isOtherUserWon: Boolean? = false,

)
