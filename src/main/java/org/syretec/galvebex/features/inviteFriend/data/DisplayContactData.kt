/*
 * One device contact built by loadContacts, starting unselected.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep

@Keep
data class DisplayContactData(
  val name: String = "",
  val number: String = "",
  val isSelected: Boolean = false
)
