package app.lambdas

import android.app.Activity
import app.context.AppContextHolder
import app.purchases.LoginPurchaseFlow
import app.purchases.PurchaseErrorCallback
import app.purchases.PurchaseFlow
import app.purchases.PurchaseSuccessCallback
import app.ui.ToastUtils
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith

/** Shows [message] as a short toast. */
fun showToast(message: String) = ToastUtils.showToast(message)

/** The app's string [id]. */
fun getString(id: Int): String = AppContextHolder.getContext().getString(id)

/**
 * Buys [rcPackage] from [activity]: as the signed-in user [uid] (logged in to the store first) or,
 * with no uid, anonymously; [callback] gets the transaction, or null when nothing was bought.
 */
@Suppress("UNCHECKED_CAST")
fun criticalPathBilling(uid: String, activity: Activity, rcPackage: Package, callback: Function1<*, *>) {
    val onResult = callback as (StoreTransaction?) -> Unit
    if (uid.isEmpty()) {
        val purchaseFlow = PurchaseFlow(activity, rcPackage, onResult)
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, rcPackage).build(),
            PurchaseErrorCallback(purchaseFlow),
            PurchaseSuccessCallback(purchaseFlow),
        )
    } else {
        val loginFlow = LoginPurchaseFlow(onResult, activity, rcPackage)
        Purchases.sharedInstance.logInWith(uid, { loginFlow(null) }, { customerInfo, _ -> loginFlow(customerInfo) })
    }
}
