/*
 * Drives a RevenueCat purchase and recovers when no transaction comes back. LoginPurchaseFlow
 * starts the purchase once customer info exists, and its success and error callbacks both feed
 * PurchaseFlow, the error one with null. PurchaseFlow forwards a non-null transaction to the
 * caller. On null it builds a fresh billing client and searches existing one-time purchases, then
 * subscriptions, for the package's product. The caller therefore gets the RevenueCat transaction,
 * a transaction rebuilt from a billing purchase, or null.
 */
package app.purchases

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.purchaseWith
import config.PendingConfig
import app.context.AppContextHolder
import app.dispatch.ColorAttrHolder
import app.animation.TaggedFunction
import listeners.TaggedListener
import logging.LoggerHolder
import queries.QueryPurchasesParamsBuilder
import setup.BillingClientBuilder

class PurchaseFlow(
    private val activity: Activity?,
    private val rcPackage: Package,
    private val callback: (StoreTransaction?) -> Unit,
) : (StoreTransaction?) -> Unit {

    override fun invoke(transaction: StoreTransaction?) {
        when {
            transaction == null -> {
                // No transaction came back, so look for an existing purchase in the billing library
                val skuId = rcPackage.product.googleProduct?.productId ?: ""
                val resultCallback = TaggedFunction(21, rcPackage, callback) as (StoreTransaction?) -> Unit
                // Falls back to the application context when no activity was given.
                val billingClient = BillingClientBuilder(activity ?: AppContextHolder.context())
                    .apply {
                        this.purchasesListener = TaggedListener(12)
                        this.pendingConfig = PendingConfig(false)
                    }
                    .build()
                val connectionListener = ColorAttrHolder(billingClient, resultCallback, skuId, 5)
                // When the client is not ready, a connection is started with connectionListener;
                // otherwise one-time purchases are queried at once.
                if (!billingClient.isReady) {
                    LoggerHolder.logger.debug()
                    try {
                        billingClient.startConnection(connectionListener)
                    } catch (e: Exception) {
                        runCatching {
                            LoggerHolder.logger.debug()
                            billingClient.endConnection()
                        }
                    }
                } else {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParamsBuilder().apply { productType = "inapp" }.build(),
                        PurchaseUpdateListener(resultCallback, billingClient, skuId),
                    )
                }
            }

            else -> callback(transaction)
        }
    }
}

/**
 * Starts the purchase once the user is logged in; reports null when no customer info is available.
 */
class LoginPurchaseFlow(
    private val callback: (StoreTransaction?) -> Unit,
    private val activity: Activity,
    private val rcPackage: Package,
) : (CustomerInfo?) -> Unit {
    override fun invoke(customerInfo: CustomerInfo?) {
        // Null customer info ends the flow at once with a null transaction, without contacting the
        // store.
        if (customerInfo == null) {
            callback(null)
        } else {
            val purchaseFlow = PurchaseFlow(activity, rcPackage, callback)
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(activity, rcPackage).build(),
                PurchaseErrorCallback(purchaseFlow),
                PurchaseSuccessCallback(purchaseFlow),
            )
        }
    }
}

/**
 * Hands the purchased transaction on to the purchase flow.
 */
class PurchaseSuccessCallback(private val purchaseFlow: PurchaseFlow) : (StoreTransaction?, CustomerInfo) -> Unit {
    override fun invoke(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
        // The customer info is dropped and only the transaction moves on.
        purchaseFlow(transaction)
    }
}

/**
 * On a purchase error the flow continues without a transaction.
 */
class PurchaseErrorCallback(
    private val purchaseFlow: PurchaseFlow
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        LoggerHolder.logger.debug()
        LoggerHolder.logger.debug()
        LoggerHolder.logger.debug()
        LoggerHolder.logger.debug()
        // Passing null sends PurchaseFlow into its search of existing billing purchases, and it
        // does so even when the user cancelled.
        purchaseFlow(null)
    }
}
