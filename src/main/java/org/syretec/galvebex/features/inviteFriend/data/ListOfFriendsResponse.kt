/*
 * Wraps a friends list that defaults to null rather than empty.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep

@Keep
data class ListOfFriendsResponse(
  val friends: List<UserFriendsDisplayItem>? = null
)
