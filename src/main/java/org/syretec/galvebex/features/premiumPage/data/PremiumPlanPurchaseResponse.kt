/*
 * Wraps a purchase reply as a Parcelable: a nested payload, a message and a status code, each null
 * when absent.
 */
package org.syretec.galvebex.features.premiumPage.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PremiumPlanPurchaseResponse(
    val data: PremiumPlanResponseData? = null,
    val message: String? = null,
    val status: Int? = null
) : Parcelable
