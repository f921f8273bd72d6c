// Stand-in for RevenueCat's StoreTransaction (com.revenuecat.purchases.models): one purchase as
// the store reported it. It takes every value its callers pass and keeps those the app reads.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType
import org.json.JSONObject

class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    type: ProductType,
    purchaseTime: Long,
    val purchaseToken: String,
    purchaseState: PurchaseState,
    isAutoRenewing: Boolean?,
    signature: String?,
    originalJson: JSONObject,
    presentedOfferingIdentifier: String?,
    val storeUserID: String?,
    purchaseType: PurchaseType,
    marketplace: String?,
    subscriptionOptionId: String?,
    replacementMode: Any?,
)

enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }

enum class PurchaseType { GOOGLE_PURCHASE }
