/*
 * Data part of DeleteMyUserResponse: a nullable count and info text.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class DeleteUserInfo(
    val count: DeleteUserCount?,
    val info: String?
)
