package setup

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import config.PendingConfig

/** Forwards to Play Billing's BillingClient.Builder (listener and pending-purchases settings). */
class BillingClientBuilder(private val context: Context) {
    var purchasesListener: PurchasesUpdatedListener? = null
    var pendingConfig: PendingConfig? = null

    fun build(): BillingClient {
        val builder = BillingClient.newBuilder(context)
        purchasesListener?.let { builder.setListener(it) }
        // Defaults to PendingConfig(false); the real Builder needs enablePendingPurchases called
        // explicitly.
        builder.enablePendingPurchases((pendingConfig ?: PendingConfig(false)).toParams())
        return builder.build()
    }
}
