// Stand-in for RevenueCat's offering types (com.revenuecat.purchases): the offerings, their
// packages and the package and product kinds that the app reads.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(private val all: Map<String, Offering>) {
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

enum class PackageType { CUSTOM, LIFETIME, ANNUAL, MONTHLY }

enum class ProductType { SUBS, INAPP }
