package app.overlays

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.PremiumPageState
import app.coin.feature.SuspendTask
import app.focus.lists.BlocklistScreenContentSecondCopies
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig

/**
 * The premium page (PREMIUM_PAGE): loads the "premium_freetrail" offering's plans (SuspendTask
 * kind 10) and draws them through the first commit's plan list (BlocklistScreenContentSecondCopies
 * variant 2, premium.PremiumPlans.Content), every plan shown (no remote config turns one off); a
 * tap buys the plan's package through the first commit's purchase path (SwitchedCallback kind 15,
 * ActionCallback kind 12, SwitchedCallback kind 22). The page's source is "inner", the source under
 * which the first commit opens this page on the "premium_freetrail" offering.
 */
@Composable
fun PremiumPage() {
    val vm: PremiumPageViewModel = mavericksViewModel()
    val planList = vm.collectAsState(PremiumPageState::planList)
    val activity = LocalContext.current as Activity
    LaunchedEffect(Unit) { SuspendTask("premium_freetrail", vm, 10).invoke() }
    // The plan list as the first commit's plan list reads it: a state holding the page's Async plans.
    val plans = remember { mutableStateOf<Any?>(null) }.apply { value = planList.value }
    val onFinish = remember { {} }
    BlocklistScreenContentSecondCopies(vm, plans, PlansVisibleByRemoteConfig(), "inner", activity, onFinish).invoke(currentComposer, 0)
}
