package app.overlays

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.billing.PremiumPageState
import app.coin.feature.SuspendTask
import app.init.providers.SwitchedCallback as PurchaseCallbacks
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem

/**
 * The premium page (PREMIUM_PAGE): loads the "premium_freetrail" offering's plans (SuspendTask
 * kind 10) and shows one row per plan; a tap buys the plan's package through the first commit's
 * purchase path (PurchaseCallbacks kind 15, ActionCallback kind 12, PurchaseCallbacks kind 22).
 */
@Composable
fun PremiumPage() {
    val vm: PremiumPageViewModel = mavericksViewModel()
    val planList = vm.collectAsState(PremiumPageState::planList)
    val activity = LocalContext.current as Activity
    LaunchedEffect(Unit) { SuspendTask("premium_freetrail", vm, 10).invoke() }
    Column {
        (planList.value() as List<*>?).orEmpty().forEach { plan ->
            plan as NewPurchasePremiumPlanDataItem
            Text(plan.planTitle + " " + plan.totalAmount, Modifier.clickable {
                // The plan's purchase click (PurchaseCallbacks kind 15): buys through
                // PurchasePackageAction (ActionCallback kind 12); the result lands in kind 22.
                PurchaseCallbacks(plan.planTitle ?: "", vm, activity, {}, 15).invoke(plan)
            })
        }
    }
}
