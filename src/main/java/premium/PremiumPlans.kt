package premium

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing2.SubscriptionPlan
import com.airbnb.mvrx.Async
import g1.runComposable
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig

/** The premium page's plan list (BlocklistScreenContent variant 2), in the compiled form it calls. */
object PremiumPlans {
    /**
     * One card per plan of [planState] (the page's plan list, an Async of plan items, as the page's
     * plan selection reads it), leaving out a monthly, annual or lifetime plan that [config] turns
     * off (a null flag shows it); a tap on a card hands its plan to [onPlanClick] (SwitchedCallback
     * kind 15, the purchase); the cards scroll when they outgrow the page. [viewModel] is the
     * page's, whose plans these are.
     */
    @JvmStatic
    fun Content(
        viewModel: PremiumPageViewModel, planState: MutableState<Any?>, config: PlansVisibleByRemoteConfig,
        onPlanClick: Function1<*, *>, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        @Suppress("UNCHECKED_CAST")
        val onClick = onPlanClick as Function1<Any?, Any?>
        val plans = ((planState.value as? Async<*>)?.invoke() as List<*>?).orEmpty()
            .filterIsInstance<NewPurchasePremiumPlanDataItem>()
            .filter {
                when (it.planTimeType) {
                    SubscriptionPlan.MONTHLY -> config.monthly != false
                    SubscriptionPlan.ANNUAL -> config.annual != false
                    SubscriptionPlan.LIFETIME -> config.lifetime != false
                    else -> true
                }
            }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            plans.forEach { plan ->
                Column(Modifier.fillMaxWidth().clickable { onClick.invoke(plan) }.padding(16.dp)) {
                    Text(plan.planTitle.orEmpty(), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    listOf(
                        plan.planTitleExtra, plan.bestValueTag, plan.discountText, plan.totalAmount,
                        plan.billedEveryMonthText, plan.perMonthAmount, plan.freeTrialText, plan.planBilledNoteText,
                    ).filterNot { it.isNullOrEmpty() }.forEach {
                        Text(it!!, color = Color.White, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
