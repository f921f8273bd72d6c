/*
 * Holds the data part of a friends screen-time reply: an average figure and a list of friend
 * strings, both optional.
 */
package org.syretec.galvebex.features.shareScreenTime.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class UserFriendsScreenTimeResponseDataObj(
    val averageScreentime: Long? = null,
    val friends: List<String>? = null
) {
    override fun toString(): String {
        return "UserFriendsScreenTimeResponseDataObj(averageScreentime=$averageScreentime, friends=$friends)"
    }
}
