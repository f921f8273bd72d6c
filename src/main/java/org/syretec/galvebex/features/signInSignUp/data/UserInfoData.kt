/*
 * Nests the user's data one level below the response payload; it may be null.
 */
package org.syretec.galvebex.features.signInSignUp.data

import androidx.annotation.Keep

@Keep
data class UserInfoData(
    val userInfo: SignInSignUpData?
) {
    override fun toString(): String {
        return "UserInfoData(userInfo=$userInfo)"
    }
}
