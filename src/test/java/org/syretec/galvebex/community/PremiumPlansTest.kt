package org.syretec.galvebex.community

import app.billing2.SubscriptionPlan
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.SubscriptionOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import premium.PlanRepository

/** The premium page's plan rows as the plan loader builds them (PlanRepository over PlanPricing), each against the monthly package. */
@RunWith(RobolectricTestRunner::class)
class PremiumPlansTest {
    private val threeDayTrial = object : SubscriptionOption {
        override val freePhase = PricingPhase(Period(3, Period.Unit.DAY, "P3D"), Price("Free", 0, "USD"))
    }

    private fun pack(type: PackageType, id: String, formatted: String, micros: Long, trial: SubscriptionOption? = null) =
        Package(id, type, GoogleStoreProduct(id, ProductType.SUBS, Price(formatted, micros, "USD"), trial), "default")

    @Test
    fun planRowsCarryTheTrialTheMonthlyShareAndTheSaving() {
        val annual = pack(PackageType.ANNUAL, "galvebex_annual", "$59.99", 59_990_000, threeDayTrial)
        val monthly = pack(PackageType.MONTHLY, "galvebex_monthly", "$10.00", 10_000_000)

        val annualRow = PlanRepository.annualPlan(annual, monthly)
        assertEquals("galvebex_annual", annualRow.planId)
        assertEquals(SubscriptionPlan.ANNUAL, annualRow.planTimeType)
        assertEquals(true, annualRow.hasFreeTrial)
        assertEquals("Free for 3 days, then $59.99/year. Pay $0 today, cancel anytime.", annualRow.planBilledNoteText)
        // 59.99 over 12 months is 4.999, rounded up so the shown share is never below the true one.
        assertEquals("$5/month", annualRow.perMonthAmount)
        // Against twelve months at 10.00: (120 - 59.99) / 120 = 50%.
        assertEquals("50%", annualRow.discountText)
        assertEquals("$10.00", annualRow.monthlyPlanPrice)

        // The monthly row has no trial and saves nothing against itself.
        val monthlyRow = PlanRepository.monthlyPlan(monthly, monthly)
        assertEquals(false, monthlyRow.hasFreeTrial)
        assertEquals("", monthlyRow.discountText)
        assertEquals(SubscriptionPlan.MONTHLY, monthlyRow.planTimeType)
    }
}
