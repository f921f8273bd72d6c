/*
 * After a RevenueCat login, copies the signed-in user's profile and attributes onto the RevenueCat
 * customer, then forwards the customer info to the purchase flow.
 */
package app.purchases

import app.ui.components2.getCurrentUser
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

class PurchaseCallbackAdapter(private val callback: LoginPurchaseFlow) : (CustomerInfo, Boolean) -> Unit {
    override fun invoke(customerInfo: CustomerInfo, created: Boolean) {
        val user = getCurrentUser()?.email
        // Attributes are set only when the current user has a non-empty email, but the callback at
        // the end runs either way.
        if (!user.isNullOrEmpty()) {
            val email = getCurrentUser()?.email!!
            val userName = getCurrentUser()?.displayName ?: ""
            Purchases.sharedInstance.setEmail(email)
            Purchases.sharedInstance.setDisplayName(userName)
            Purchases.sharedInstance.setPushToken(GalvebexSharedPrefs.FIREBASE_RECIPIENT_TOKEN)
            Purchases.sharedInstance.setAttributes(
                mapOf(
                    "app_version" to "1.1.18"
                )
            )
        }
        callback(customerInfo)
    }
}
