/*
 * Parcelable payload nested in PremiumPlanPurchaseResponse.data, holding one optional string.
 */
package org.syretec.galvebex.features.premiumPage.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PremiumPlanResponseData(
    val data: String? = null,
) : Parcelable
