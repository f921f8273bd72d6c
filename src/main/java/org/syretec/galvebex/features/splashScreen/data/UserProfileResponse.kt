/*
 * Top-level profile reply carrying an optional UserProfileData, a message and a status code. All
 * three default to null, so it can be built with no arguments.
 */
package org.syretec.galvebex.features.splashScreen.data

import androidx.annotation.Keep

@Keep
data class UserProfileResponse(
    val data: UserProfileData? = null,
    val message: String? = null,
    val status: Int? = null
) {
    override fun toString(): String {
        return "UserProfileResponse(" +
                "data=$data, " +
                "message=$message, " +
                "status=$status" +
                ")"
    }
}
