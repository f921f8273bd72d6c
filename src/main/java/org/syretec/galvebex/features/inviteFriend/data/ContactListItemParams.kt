/*
 * One contact's name and phone, as listed in StoreUserContactsParams.contactList.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep

@Keep
data class ContactListItemParams(
  val name: String = "",
  val phone: String = ""
)
