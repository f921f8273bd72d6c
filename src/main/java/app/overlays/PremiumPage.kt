package app.overlays

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.billing.PremiumPageState
import app.focus.lists.BlocklistScreenContentPageKinds
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.R
import com.airbnb.mvrx.compose.mavericksViewModel
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig

/**
 * The premium page (PREMIUM_PAGE): opened as the first commit opens it (androidx.lifecycle.u_2 kind
 * 24: the opening logged, the intro offer's countdown, the "premium_freetrail" offering's plans
 * loaded through SuspendTask kind 10) and drawn through the first commit's plan list
 * (BlocklistScreenContentPageKinds variant 2, premium.PremiumPlans.Content), every plan shown (no
 * remote config turns one off); a tap buys the plan's package through the first commit's purchase
 * path (SwitchedCallback kind 15, ActionCallback kind 12, SwitchedCallback kind 22), which runs
 * [onFinish] once a plan is bought. The landing's page opens from [source] "inner", the source under
 * which the first commit opens it on that offering; the onboarding's premium page (PremiumOfferPage)
 * from "onboarding", which loads the "premium" offering's onboarding plans, in [modifier]'s box.
 */
@Composable
fun PremiumPage(source: String = "inner", modifier: Modifier = Modifier.fillMaxSize(), onFinish: () -> Unit) {
    val vm: PremiumPageViewModel = mavericksViewModel()
    val planList = vm.collectAsState(PremiumPageState::planList)
    val activity = LocalContext.current as Activity
    // The first commit's opening of the page from [source] (androidx.lifecycle.u_2 kind 24): logs it,
    // starts the intro offer's countdown and loads the "premium_freetrail" offering's plans ("inner")
    // or the "premium" offering's (any other source) into the state (SuspendTask kind 10).
    LaunchedEffect(Unit, block = androidx.lifecycle.u_2(source, vm, null, 24) as suspend CoroutineScope.() -> Unit)
    // The plan list as the first commit's plan list reads it: a state holding the page's Async plans.
    val plans = remember { mutableStateOf<Any?>(null) }.apply { value = planList.value }
    // On the page background the landing's other pages draw (page_bg), not over the page beneath.
    Box(modifier.background(colorResource(R.color.page_bg))) {
        BlocklistScreenContentPageKinds(vm, plans, PlansVisibleByRemoteConfig(), source, activity, onFinish).invoke(currentComposer, 0)
    }
}
