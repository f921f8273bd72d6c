/*
 * Wraps a sign-in or sign-up reply: an optional payload holding the user info, plus a message and
 * a status code.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class SignInSignUpResponse(
    val data: UserInfoData?,
    val message: String?,
    val status: Int?
) {
    override fun toString(): String {
        return "SignInSignUpResponse(" +
                "data=$data, " +
                "message=$message, " +
                "status=$status)"
    }
}
