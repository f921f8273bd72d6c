/*
 * Carries a friends-list reply (the list, a message and a status), each field defaulting to null
 * when not given.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep

@Keep
data class UserFriendsResponse(
    val data: ListOfFriendsResponse? = null,
    val message: String? = null,
    val status: Int? = null
)
