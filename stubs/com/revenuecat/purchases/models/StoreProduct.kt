// Stand-in for RevenueCat's product models (com.revenuecat.purchases.models): a store product, its
// price and, for Google Play products, the product id.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    /** The subscription option bought by default; the stand-in's plain products have none. */
    val defaultOption: SubscriptionOption?
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class GoogleStoreProduct(
    val productId: String,
    override val type: ProductType,
    override val price: Price,
    override val defaultOption: SubscriptionOption? = null,
) : StoreProduct {
    override val id: String get() = productId
}

val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = this as? GoogleStoreProduct

interface SubscriptionOption {
    val freePhase: PricingPhase?
}

class PricingPhase(val billingPeriod: Period, val price: Price)

class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
}
