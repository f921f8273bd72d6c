/*
 * Data for messaging a phone number; uid defaults to the current user's uid, or empty when there
 * is none, read at each construction.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class SendMessageOnPhoneNumberParams(
  val uid: String = getCurrentUser()?.uid ?: "",
  val username: String = "",
  val phoneNumber: String = "",
  val email: String = "",
  val link: String = ""
)
