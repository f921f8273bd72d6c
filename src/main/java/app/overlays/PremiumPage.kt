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
import app.lambdas.criticalPathBilling
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.firebase.auth.FirebaseAuth
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem

/**
 * The premium page (PREMIUM_PAGE): loads the "premium_freetrail" offering's plans (SuspendTask
 * kind 10) and shows one row per plan; a tap buys the plan's package (criticalPathBilling) as the
 * signed-in user, and a transaction that comes back turns premium on.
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
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
                criticalPathBilling(uid, activity, plan.planPackage!!) { transaction: Any? ->
                    if (transaction != null) GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
                }
            })
        }
    }
}
