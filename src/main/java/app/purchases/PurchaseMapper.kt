/*
 * Rebuilds a RevenueCat StoreTransaction from a raw billing Purchase, so purchases found outside
 * RevenueCat reach callers as the same type.
 */
package app.purchases

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.PurchaseType
import com.revenuecat.purchases.models.StoreTransaction
import org.json.JSONObject

object PurchaseMapper {
    fun toStoreTransaction(purchase: Purchase, type: ProductType): StoreTransaction {
        // a raw state of 4 means pending, anything else counts as purchased
        val state = if (JSONObject(purchase.originalJson).optInt("purchaseState", 1) != 4) 1 else 2

        return StoreTransaction(
            purchase.orderId,
            purchase.products,
            type,
            purchase.purchaseTime,
            purchase.purchaseToken,
            when (state) {
                1 -> PurchaseState.PURCHASED
                2 -> PurchaseState.PENDING
                else -> PurchaseState.UNSPECIFIED_STATE
            },
            purchase.isAutoRenewing,
            purchase.signature,
            try { JSONObject(purchase.originalJson) } catch (e: Exception) { JSONObject() },
            null,
            null,
            PurchaseType.GOOGLE_PURCHASE,
            null,
            "",
            null,
        )
    }
}
