/*
 * Turns RevenueCat packages into plan items for the premium page. Each builder reads the package's
 * price, in micros and as formatted text, and fills localized strings through getString.
 * savingsPercent compares the price against the annual package's price, and perMonthPrice spreads
 * it over months. currencySymbol feeds both the per-month price and the free-trial notes. The
 * object holds no state, so the builders can be called in any order.
 */
package app.billing

import app.billing2.SubscriptionPlan
import app.compose.runtime.StringResources.getString
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.googleProduct
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import logging.LoggerHolder
import org.syretec.galvebex.R
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem

object PlanPricing {

    /**
     * Looks up the symbol for the product's currency code, falling back to a fixed code when the
     * code is null; an unknown code makes Currency.getInstance throw, which is logged and gives an
     * empty symbol.
     */
    fun currencySymbol(p: Package): String {
        try {
            val currencyCode = p.product.price.currencyCode
            return Currency.getInstance(currencyCode ?: "AED").symbol
        } catch (e: Exception) {
            LoggerHolder.logError()
        }
        return ""
    }

    // Saving of [p] against the [annual] package's price scaled to [type]'s period, e.g. "20%", or "" when there is none.
    fun savingsPercent(p: Package, type: PackageType, annual: Package?): String {
        // A null annual package gives 0 here, which makes fullPrice 0 and the result an empty
        // string.
        val annualMicros = annual?.product?.price?.amountMicros ?: 0L
        val fullPrice = when (type) {
            PackageType.ANNUAL -> annualMicros * 12
            PackageType.LIFETIME -> annualMicros * 12 * 2
            PackageType.MONTHLY -> annualMicros
            PackageType.CUSTOM -> annualMicros * 12
            else -> 0L
        }.toLong()

        // Example: with type MONTHLY, an annual package at 60,000,000 micros and p at 12,000,000
        // micros, (60,000,000 − 12,000,000) / 60,000,000 × 100 = 80, giving "80%"; a higher price
        // than fullPrice is clamped to 0.
        val discountPercent = if (fullPrice == 0L) "" else try {
            val full = fullPrice.toDouble()
            (((full - p.product.price.amountMicros) / full) * 100).toInt()
                .coerceAtLeast(0).toString()
        } catch (e: Exception) {
            LoggerHolder.logError()
            ""
        }
        LoggerHolder.logMessage()
        // Empty and zero results both come back as an empty string; any other result gets a
        // percent sign appended.
        return if (discountPercent.isEmpty() || discountPercent == "0") "" else "$discountPercent%"
    }

    fun perMonthPrice(p: Package, type: PackageType): String {
        // The divider converts micros to whole currency units and spreads the price over 12 months
        // for annual or 24 for lifetime; other types keep the full price.
        val divider = when (type) {
            PackageType.ANNUAL -> 12_000_000
            PackageType.LIFETIME -> 24_000_000
            else -> 1_000_000
        }
        val symbol = currencySymbol(p)
        // Scale 0 with RoundingMode.UP rounds any fraction up, e.g. 59,990,000 micros / 12,000,000
        // = 4.999… becomes "5".
        val value = BigDecimal((p.product.price.amountMicros.toDouble() / divider).toString())
            .setScale(0, RoundingMode.UP).toString()
        return symbol + value + "/" + getString(R.string.month)
    }

    fun annualPlanItem(p: Package, annual: Package?): NewPurchasePremiumPlanDataItem {
        // A trial counts only when the default option's free phase is exactly the ISO 8601 period
        // P3D; a missing free phase or any other length leaves it false.
        val hasFreeTrial = p.product?.defaultOption?.freePhase?.billingPeriod?.iso8601 == "P3D"
        return NewPurchasePremiumPlanDataItem(
            id = p.product.googleProduct?.productId ?: "",
            rcpackage = p,
            planType = getString(R.string.annual_plan),
            offerSaving = savingsPercent(p, PackageType.ANNUAL, annual),
            freeTralText = if (hasFreeTrial) getString(R.string.three_days_free_trail_tag) else "",
            serviceText = getString(R.string.billed_yearly),
            extraText = p.product.price.formatted,
            isFreeTrailAvailable = hasFreeTrial,
            smallNotes = if (hasFreeTrial) getString(R.string.plan_small_text_full_notes)
                .replace("123", p.product.price.formatted + "/" + getString(R.string.year))
                .replace("456", currencySymbol(p) + "0")
            else getString(R.string.renews_automatically_every_year),
            platform = "google",
            offerTextBg = getString(R.string.most_popular),
            mainTitleText = SubscriptionPlan.ANNUAL,
            perMonthPrice = perMonthPrice(p, PackageType.ANNUAL),
            savePriceDigit = annual?.product?.price?.formatted ?: ""
        )
    }

    fun lifetimePlanItem(p: Package, annual: Package?): NewPurchasePremiumPlanDataItem {
        // This builder takes the trial flag from the annual package instead of p, so a null annual
        // means no trial.
        val hasFreeTrial = annual?.product?.defaultOption?.freePhase?.billingPeriod?.iso8601 == "P3D"
        val lifetimeSmallNote = if (hasFreeTrial)
            getString(R.string.three_day_money_back_guarantee) + " • " + getString(R.string.life_time_price_tag)
        else
            getString(R.string.life_time_price_tag)
        return NewPurchasePremiumPlanDataItem(
            id = p.product.googleProduct?.productId ?: "",
            rcpackage = p,
            planType = getString(R.string.lifetime),
            "",
            offerSaving = savingsPercent(p, PackageType.LIFETIME, annual),
            freeTralText = "",
            serviceText = getString(R.string.life_time_price_tag),
            extraText = p.product.price.formatted,
            isFreeTrailAvailable = hasFreeTrial,
            smallNotes = lifetimeSmallNote,
            platform = "google",
            offerTextBg = getString(R.string.best_value),
            mainTitleText = SubscriptionPlan.LIFETIME,
            perMonthPrice = perMonthPrice(p, PackageType.LIFETIME),
            savePriceDigit = annual?.product?.price?.formatted ?: ""
        )
    }

    fun monthlyPlanItem(p: Package, annual: Package?): NewPurchasePremiumPlanDataItem {
        // The monthly item gets an empty per-month price and leaves offerTextBg and savePriceDigit
        // to the data class defaults.
        val hasFreeTrial = p.product?.defaultOption?.freePhase?.billingPeriod?.iso8601 == "P3D"
        return NewPurchasePremiumPlanDataItem(
            id = p.product.googleProduct?.productId ?: "",
            rcpackage = p,
            planType = getString(R.string.monthly_plan),
            offerSaving = savingsPercent(p, PackageType.MONTHLY, annual),
            freeTralText = if (hasFreeTrial) getString(R.string.three_days_free_trail_tag) else "",
            serviceText = getString(R.string.billed_monthly),
            extraText = p.product.price.formatted,
            isFreeTrailAvailable = hasFreeTrial,
            smallNotes = if (hasFreeTrial) getString(R.string.plan_small_text_full_notes)
                .replace("123", p.product.price.formatted + "/" + getString(R.string.month))
                .replace("456", currencySymbol(p) + "0")
            else getString(R.string.renews_automatically_every_month),
            platform = "google",
            mainTitleText = SubscriptionPlan.MONTHLY,
            perMonthPrice = ""
        )
    }
}
