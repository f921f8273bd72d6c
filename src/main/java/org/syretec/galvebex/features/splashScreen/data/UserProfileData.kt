/*
 * Profile payload pairing an info string with a user object. Both default to null, so it can be
 * built with no arguments.
 */
package org.syretec.galvebex.features.splashScreen.data

import androidx.annotation.Keep

@Keep
data class UserProfileData(
    val info: String? = null,
    val user: UserProfileUser? = null
) {
    override fun toString(): String {
        return "UserProfileData(" +
                "info=$info, " +
                "user=$user" +
                ")"
    }
}
