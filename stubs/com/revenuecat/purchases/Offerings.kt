// Stand-in for RevenueCat's offering types (com.revenuecat.purchases): the offerings, their
// packages and the package and product kinds that the app reads.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)
}

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String,
)

enum class PackageType(val identifier: String?) {
    UNKNOWN(null),
    CUSTOM(null),
    LIFETIME("\$rc_lifetime"),
    ANNUAL("\$rc_annual"),
    SIX_MONTH("\$rc_six_month"),
    THREE_MONTH("\$rc_three_month"),
    TWO_MONTH("\$rc_two_month"),
    MONTHLY("\$rc_monthly"),
    WEEKLY("\$rc_weekly"),
}

enum class ProductType { SUBS, INAPP, UNKNOWN }
