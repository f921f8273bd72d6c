/*
 * Holds the display text for one premium plan along with its RevenueCat Package; every field is
 * nullable and defaults to null, so callers can fill in any subset.
 */
package org.syretec.galvebex.features.premiumPage.data

import androidx.annotation.Keep
import com.revenuecat.purchases.Package

@Keep
data class PremiumPlanDataModel(
    val planNameTag: String? = null,
    val planPriceTag: String? = null,
    val discountPercentageTag: String? = null,
    val freeTrialDurationTag: String? = null,
    val planBilledTag: String? = null,
    val planNoteForCancel: String? = null,
    var packages: Package? = null,
    val monthlyPrice: String? = null,
)
