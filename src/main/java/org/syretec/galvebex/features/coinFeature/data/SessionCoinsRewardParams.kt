/*
 * Describes one session reward by type, name, coin amount and time, and is listed inside
 * SessionCoinsRewardsParams.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.links.AppUtils

@Keep
data class SessionCoinsRewardParams(
    val type: String = "",
    val name: String = "",
    val coins: Int = 0,
    val time: Long = 0L
) {
    override fun toString(): String {
        return AppUtils.toJson(this)
    }
}
