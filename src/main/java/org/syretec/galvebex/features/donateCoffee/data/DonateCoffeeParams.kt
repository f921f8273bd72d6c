/*
 * Carries a donation purchase's uid (the current user's by default, else empty), plan, order id
 * and token, and toString gives its JSON.
 */
package org.syretec.galvebex.features.donateCoffee.data

import app.ui.components2.getCurrentUser
import androidx.annotation.Keep
import app.links.AppUtils

@Keep
data class DonateCoffeeParams(
    val uid: String = getCurrentUser()?.uid ?: "",
    val plan: String = "",
    val orderId: String = "",
    val purchaseToken: String = ""
) {
    override fun toString(): String {
        return AppUtils.toJson(this)
    }
}
