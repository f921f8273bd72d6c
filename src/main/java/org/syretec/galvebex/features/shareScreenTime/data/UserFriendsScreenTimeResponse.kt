/*
 * Wraps a reply that carries a status code, a message and a nested data object; each is optional
 * and defaults to null.
 */
package org.syretec.galvebex.features.shareScreenTime.data

import androidx.annotation.Keep

@Keep
data class UserFriendsScreenTimeResponse(
    val data: UserFriendsScreenTimeResponseDataObj? = null,
    val message: String? = null,
    val status: Int? = null
) {
    /**
     * The nested data prints through its own toString, so the whole reply, including the friends
     * list, shows as one string.
     */
    override fun toString(): String {
        return "UserFriendsScreenTimeResponse(data=$data, message=$message, status=$status)"
    }
}
