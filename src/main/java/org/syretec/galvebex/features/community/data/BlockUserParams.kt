/*
 * Holds two optional user ids, BlockedUid and Uid, both null by default.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class BlockUserParams(
    val BlockedUid: String? = null,
    val Uid: String? = null
)
