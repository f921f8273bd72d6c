/*
 * Holds one premium plan option for the purchase screen: its package, display texts, price strings
 * and plan type, all nullable with defaults. The second constructor passes its arguments by
 * position, so platform fills paymentMethod, offerTextBg fills bestValueTag and savePriceDigit
 * fills monthlyPlanPrice. Equality and hashing look only at the plan id.
 */
package org.syretec.galvebex.features.premiumPage.data

import androidx.annotation.Keep
import app.billing2.SubscriptionPlan
import com.revenuecat.purchases.Package

@Keep
data class NewPurchasePremiumPlanDataItem(
    val planId: String? = null,
    val planPackage: Package? = null,
    val planTitle: String? = null,
    val planTitleExtra: String? = null,
    val discountText: String? = null,
    val freeTrialText: String? = null,
    val billedEveryMonthText: String? = null,
    val totalAmount: String? = null,
    val hasFreeTrial: Boolean? = null,
    val planBilledNoteText: String? = null,
    var paymentMethod: String? = "google",
    var planTimeType: SubscriptionPlan? = null,
    val perMonthAmount: String? = null,
    val bestValueTag: String? = null,
    val monthlyPlanPrice: String? = null
) {

    /** The plan item under the names the plan builder (app.billing.PlanPricing) gives its fields. */
    constructor(
        id: String,
        rcpackage: Package,
        planType: String,
        planTitleExtra: String? = null,
        offerSaving: String,
        freeTralText: String,
        serviceText: String,
        extraText: String,
        isFreeTrailAvailable: Boolean,
        smallNotes: String,
        platform: String,
        offerTextBg: String? = null,
        mainTitleText: SubscriptionPlan,
        perMonthPrice: String,
        savePriceDigit: String? = null,
    ) : this(
        id, rcpackage, planType, planTitleExtra, offerSaving, freeTralText, serviceText, extraText,
        isFreeTrailAvailable, smallNotes, platform, mainTitleText, perMonthPrice, offerTextBg, savePriceDigit
    )

    // Identity is based on the plan id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals a base instance.
        if (other == null || NewPurchasePremiumPlanDataItem::class.java != other::class.java) return false

        other as NewPurchasePremiumPlanDataItem

        // All other fields are ignored, so two items with id "monthly" but different prices are
        // equal, and two null ids are equal too.
        if (planId != other.planId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept in step with equals; a null id hashes to 0.
        return planId?.hashCode() ?: 0
    }
}
