/*
 * Describes a coin deduction that grants extra emergency access time.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.links.AppUtils
import app.ui.components2.getCurrentUser

/**
 * Defaults charge 50 coins for an additionalTime of 60000, and uid falls back to empty when no
 * user is signed in.
 */
@Keep
data class EmergencyAccessCoinDeductParams(
    val uid: String = getCurrentUser()?.uid ?: "",
    val requiredCoins: Int = 50,
    val additionalTime: Long = 60000
) {
    override fun toString(): String = AppUtils.toJson(this)
}
