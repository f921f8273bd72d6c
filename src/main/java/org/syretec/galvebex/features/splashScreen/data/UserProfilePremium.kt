/*
 * Premium plan details: a name, a status and an expiry held as a Long. Each is nullable and
 * defaults to null.
 */
package org.syretec.galvebex.features.splashScreen.data

import androidx.annotation.Keep

@Keep
data class UserProfilePremium(
    val planName: String? = null,
    val status: String? = null,
    val expiresAt: Long? = null
) {
    override fun toString(): String {
        return "UserProfilePremium(" +
                "planName=$planName, " +
                "status=$status, " +
                "expiresAt=$expiresAt" +
                ")"
    }
}
