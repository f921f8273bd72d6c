/*
 * Carries the details of a plan purchase as a Parcelable, so it can travel through Android Bundles
 * or Intents.
 */
package org.syretec.galvebex.features.premiumPage.data

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.components2.getCurrentUser
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PremiumPlanPurchaseParams(
    // Defaults to the signed-in Firebase user's uid, if any
    val Uid: String? = getCurrentUser()?.uid,
    val PlanName: String? = null,
    val OrderId: String? = null,
    val PurchaseToken: String? = null,
    val PaymentMethod: String = "google"
) : Parcelable
