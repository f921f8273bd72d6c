/*
 * A contact list paired with a uid that defaults to the current user's, or empty without one.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class StoreUserContactsParams(
  val contactList: List<ContactListItemParams>? = null,
  val uid: String = getCurrentUser()?.uid ?: ""
)
