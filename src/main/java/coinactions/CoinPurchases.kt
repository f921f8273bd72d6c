package coinactions

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lambdas.ButtonClickHandler
import com.airbnb.mvrx.Async
import com.revenuecat.purchases.Package
import g1.a1_2
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The coin top-up popup's "get now" (app.ui3.CoinPurchaseContent): ButtonClickHandler's coin
 * purchase (kind 1), which ignores the click while [inProgress] is true, takes the free option
 * through the landing view model and otherwise buys the package [selectedPlanId] names from
 * [coinPlans] through billing.
 */
@Suppress("UNCHECKED_CAST")
fun startCoinPurchase(
    inProgress: MutableState<Any?>,
    selectedPlanId: MutableState<String>,
    landingViewModel: LandingPageViewModel,
    coinPlans: State<Async<List<Package>>>,
    purchaseFlow: MutableState<Any?>,
    activity: Activity,
    coinFeatureViewModel: CoinFeatureViewModel,
) = ButtonClickHandler(inProgress, selectedPlanId as a1_2, landingViewModel, coinPlans, purchaseFlow, activity, coinFeatureViewModel).invoke()
