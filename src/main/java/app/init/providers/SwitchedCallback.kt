package app.init.providers

import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import viewmodel.BaseViewModel as ViewModelLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import app.coin.feature.SuspendTask as PurchaseVerifyTask
import app.resources.StringResources
import toasts.Toasts
import app.ui4.DispatchingFunction2 as DonationErrorHandler

/**
 * One Function1 whose behaviour is chosen by caseId. The four captured values change type from
 * case to case, so the casts in each branch must match what the creator passed, or invoke throws
 * ClassCastException. The kinds that copy library internals (navigation back stack, scroll and
 * animation frames, text input) stand in SwitchedCallbackLibraryCopies.kt, the app kinds that no
 * file of the screens' closure constructs in SwitchedCallbackAppKinds.kt; both subclass this class.
 */
open class SwitchedCallback(
    /* Captured variables */
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            14 -> {
                val loadingState = first as MutableState<Boolean>
                val coffeePackage = second as com.revenuecat.purchases.Package
                val model = third as DonateCoffeeViewModel
                val purchaseState = fourth as MutableState<Boolean>
                val transaction = p as StoreTransaction?
                loadingState.value = false
                if (transaction != null) {
                    // Same flow as case 7, with DonationErrorHandler handling errors from the
                    // verify task.
                    val productId = fh.c0_2.C(transaction.productIds)
                    if (productId == coffeePackage.product.googleProduct?.productId) {
                        val task = PurchaseVerifyTask(
                            transaction,
                            model,
                            null,
                            8
                        )
                        ViewModelLauncher.launch(
                            model, task, Dispatchers.IO,
                            DonationErrorHandler(20), 2
                        )
                    } else {
                        purchaseState.value = false
                        Toasts.show(StringResources.something_wrong_try_again)
                    }
                } else {
                    purchaseState.value = false
                    Toasts.show(StringResources.something_wrong_try_again)
                }
                return Unit
            }
            else -> throw IllegalStateException("SwitchedCallback kind $caseId: its body stands in SwitchedCallbackLibraryCopies or SwitchedCallbackAppKinds")
        }
    }
}
