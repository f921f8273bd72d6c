package premium

import app.billing.PlanPricing
import com.revenuecat.purchases.Package
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem

/** The premium plans made from the store's packages (PlanPricing), under the plan loader's names. */
object PlanRepository {
    fun lifetimePlan(p: Package, other: Package?): NewPurchasePremiumPlanDataItem = PlanPricing.lifetimePlanItem(p, other)

    fun annualPlan(p: Package, other: Package?): NewPurchasePremiumPlanDataItem = PlanPricing.annualPlanItem(p, other)

    fun monthlyPlan(p: Package, other: Package?): NewPurchasePremiumPlanDataItem = PlanPricing.monthlyPlanItem(p, other)
}
