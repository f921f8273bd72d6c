package app.animation

import app.focus.coroutines.ApiHolder
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseParams
import kotlin.coroutines.Continuation

/**
 * A premium purchase handed to the backend (kind 12, the only one used): the plan, order and
 * token of [transaction]; once the backend takes it, [onDone] runs on the main thread.
 */
class PurchaseFlow(
    private val transaction: StoreTransaction,
    private val rcPackage: Package,
    private val viewModel: PremiumPageViewModel,
    private val onDone: Function0<*>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = ApiHolder.api.purchasePremium(
            GalvebexSharedPrefs.AUTH_TOKEN,
            PremiumPlanPurchaseParams(
                PlanName = transaction.productIds.firstOrNull() ?: rcPackage.identifier,
                OrderId = transaction.orderId,
                PurchaseToken = transaction.purchaseToken,
            ),
        )
        if (response.body()?.status == 200) {
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
