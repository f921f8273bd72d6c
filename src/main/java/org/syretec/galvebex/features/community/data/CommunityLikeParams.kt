/*
 * Uid defaults, at each construction, to the current user's uid, or empty without one; PostId is
 * required.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class CommunityLikeParams(
    val Uid : String = getCurrentUser()?.uid ?: "",
    val PostId: String
)
