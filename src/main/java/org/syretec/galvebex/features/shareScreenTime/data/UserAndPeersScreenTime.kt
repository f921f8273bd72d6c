/*
 * Pairs the user's screen time with the peers' figure; both values are nullable and default to
 * null, so either may be absent.
 */
package org.syretec.galvebex.features.shareScreenTime.data

import androidx.annotation.Keep

@Keep
data class UserAndPeersScreenTime(
    val userScreenTime: Long? = null,
    val peersScreenTime: Long? = null
) {
    /**
     * Gives the same text that a data class generates by default.
     */
    override fun toString(): String {
        return "UserAndPeersScreenTime(userScreenTime=$userScreenTime, peersScreenTime=$peersScreenTime)"
    }
}
