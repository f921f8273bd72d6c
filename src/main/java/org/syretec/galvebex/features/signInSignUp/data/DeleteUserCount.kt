/*
 * Count wrapper nested in DeleteUserInfo; the count may be null.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class DeleteUserCount(
    val count: Int?
)
