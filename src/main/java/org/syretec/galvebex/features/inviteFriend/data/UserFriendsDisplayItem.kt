/*
 * One friend's display entry, where every field is nullable and defaults to null.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep

@Keep
data class UserFriendsDisplayItem(
  val rank: Int? = null,
  val uid: String? = null,
  val username: String? = null,
  val email: String? = null,
  val lastStreakReset: Long? = null
)
