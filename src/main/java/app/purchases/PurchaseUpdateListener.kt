/*
 * Searches a billing client's existing purchases for one product id in two steps.
 * PurchaseUpdateListener checks one-time purchases and, when nothing matches, queries
 * subscriptions through SubscriptionPurchasesListener, handing over the same callback, client and
 * id. Whichever step finds a match maps it to a StoreTransaction, and the subscription step
 * reports null when nothing matches. The connection is ended only after the final answer, so it
 * stays open across the second query.
 */
package app.purchases

import billing.BillingResult
import billing.PurchasesUpdateCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreTransaction
import logging.LoggerHolder
import queries.QueryPurchasesParamsBuilder

// ── BillingClient purchase listener ───────────────────────────────────────────
class PurchaseUpdateListener(
    private val resultCallback: (StoreTransaction?) -> Unit,
    private val billingClient: BillingClient,
    private val productId: String,
) : PurchasesUpdateCallback {
    override fun onPurchasesResult(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // Take the purchase whose first product matches.
        val realPurchase = if (billingResult.responseCode == 0) {
            // A purchase that lists the id in a later position is not matched.
            purchases.firstOrNull { it.products.firstOrNull() == productId }
        } else {
            null
        }
        if (realPurchase == null) {
            // no matching one-time purchase found, look for a subscription instead
            billingClient.queryPurchasesAsync(
                QueryPurchasesParamsBuilder().apply { productType = "subs" }.build(),
                SubscriptionPurchasesListener(resultCallback, billingClient, productId),
            )
            return
        }
        resultCallback(PurchaseMapper.toStoreTransaction(realPurchase, ProductType.INAPP))

        LoggerHolder.logger.debug()
        billingClient.endConnection()
    }
}

class SubscriptionPurchasesListener(
    private val resultCallback: (StoreTransaction?) -> Unit,
    private val billingClient: BillingClient,
    private val productId: String,
) : PurchasesUpdateCallback {
    override fun onPurchasesResult(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        val realPurchase = if (billingResult.responseCode == 0) {
            purchases.firstOrNull { it.products.firstOrNull() == productId }
        } else {
            null
        }
        if (realPurchase != null) {
            resultCallback(PurchaseMapper.toStoreTransaction(realPurchase, ProductType.SUBS))
        } else {
            resultCallback(null)
        }
        LoggerHolder.logger.debug()
        billingClient.endConnection()
    }
}
