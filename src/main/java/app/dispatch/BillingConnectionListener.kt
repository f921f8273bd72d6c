package app.dispatch

import app.purchases.PurchaseUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.models.StoreTransaction
import logging.LoggerHolder
import queries.QueryPurchasesParamsBuilder

/**
 * The purchase flow's connection listener (ColorAttrHolder kind 5): once the billing client is
 * connected, the one-time purchases are queried for [skuId]; a failed or lost connection reports
 * no transaction.
 */
class BillingConnectionListener(
    private val billingClient: BillingClient,
    private val resultCallback: (StoreTransaction?) -> Unit,
    private val skuId: String,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParamsBuilder().apply { productType = "inapp" }.build(),
                PurchaseUpdateListener(resultCallback, billingClient, skuId),
            )
        } else {
            LoggerHolder.logger.debug()
            resultCallback(null)
            billingClient.endConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        LoggerHolder.logger.debug()
        resultCallback(null)
    }
}

/** ColorAttrHolder's billing form (kind 5): the purchase flow's connection listener. */
fun ColorAttrHolder(
    billingClient: BillingClient,
    resultCallback: (StoreTransaction?) -> Unit,
    skuId: String,
    kind: Int,
): BillingClientStateListener = BillingConnectionListener(billingClient, resultCallback, skuId)
