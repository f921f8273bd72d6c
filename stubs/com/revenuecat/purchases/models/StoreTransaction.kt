// Stand-in for RevenueCat's StoreTransaction (com.revenuecat.purchases.models): one purchase as
// the store reported it.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType
import org.json.JSONObject

class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val type: ProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: PurchaseState,
    val isAutoRenewing: Boolean?,
    val signature: String?,
    val originalJson: JSONObject,
    val presentedOfferingIdentifier: String?,
    val storeUserID: String?,
    val purchaseType: PurchaseType,
    val marketplace: String?,
    val subscriptionOptionId: String?,
    val replacementMode: Any?,
)

enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }

enum class PurchaseType { GOOGLE_PURCHASE, GOOGLE_RESTORED_PURCHASE, AMAZON_PURCHASE }
