/*
 * Request parameters for a coin deduction, all nullable; uid defaults to getCurrentUser()?.uid on
 * each construction, so it is null when no user is returned.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class CoinDeductionParams(
    val reason: String? = null,
    val requiredCoins: Int? = null,
    val type: String? = null,
    val uid: String? = getCurrentUser()?.uid
)
