/*
 * Batches session rewards under one uid taken from the signed-in user, and toString serializes
 * them through AppUtils.toJson.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.links.AppUtils
import app.ui.components2.getCurrentUser

@Keep
data class SessionCoinsRewardsParams(
    val uid: String = getCurrentUser()?.uid ?: "",
    val rewards: List<SessionCoinsRewardParams> = emptyList()
) {
    override fun toString(): String {
        return AppUtils.toJson(this)
    }
}
