/*
 * Carries a coin purchase's details, and toString renders them through AppUtils.toJson.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.links.AppUtils
import app.ui.components2.getCurrentUser

/**
 * The default uid is read from the signed-in user whenever it is used, or is empty if there is
 * none.
 */
@Keep
data class CoinPurchaseParams(
    val uid: String = getCurrentUser()?.uid ?: "",
    val coins: Int = 0,
    val plan: String = "",
    val orderId: String = "",
    val purchaseToken: String = ""
) {
    override fun toString() = AppUtils.toJson(this)
}
