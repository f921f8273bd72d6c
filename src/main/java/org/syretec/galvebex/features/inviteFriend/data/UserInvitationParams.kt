/*
 * Holds invitation parameters: uid defaults to the signed-in user's uid, or empty when no user is
 * signed in; inviter fields default to empty.
 */
package org.syretec.galvebex.features.inviteFriend.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class UserInvitationParams(
    val uid: String = getCurrentUser()?.uid ?: "",
    val inviterUid: String = "",
    val inviterEmail: String = ""
)
