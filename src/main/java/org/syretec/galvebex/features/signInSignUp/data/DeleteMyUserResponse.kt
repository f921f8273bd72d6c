/*
 * Delete-user response holding optional data, message and status, all nullable.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class DeleteMyUserResponse(
    val data: DeleteUserInfo?,
    val message: String?,
    val status: Int?
)
