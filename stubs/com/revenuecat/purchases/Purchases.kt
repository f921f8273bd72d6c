// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases): the store is not rebuilt. It
// answers "unpaid": the offerings hold plain packages so that the plans can be shown, logging in
// gives a customer with nothing bought, and a purchase does not complete. Only a test's own call
// to setPaidForTest(true) makes purchases complete.
package com.revenuecat.purchases

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.PurchaseType
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import org.json.JSONObject

class Purchases private constructor() {
    private var appUserID = "\$RCAnonymousID:local"
    private val attributes = HashMap<String, String?>()

    fun setEmail(email: String?) { attributes["\$email"] = email }

    fun setDisplayName(displayName: String?) { attributes["\$displayName"] = displayName }

    fun setPushToken(fcmToken: String?) { attributes["\$fcmTokens"] = fcmToken }

    fun setAttributes(attributes: Map<String, String?>) { this.attributes.putAll(attributes) }

    internal fun logIn(newAppUserID: String): CustomerInfo {
        appUserID = newAppUserID
        return CustomerInfo()
    }

    internal fun purchase(params: PurchaseParams): StoreTransaction? {
        if (!paid) return null
        val product = params.packageToPurchase.product
        val time = System.currentTimeMillis()
        return StoreTransaction(
            "GPA.local-$time", listOf(product.googleProduct?.productId ?: product.id), product.type, time,
            "token-$time", PurchaseState.PURCHASED, product.type == ProductType.SUBS, null,
            JSONObject(), params.packageToPurchase.offering, appUserID, PurchaseType.GOOGLE_PURCHASE,
            null, null, null,
        )
    }

    internal fun offerings(): Offerings {
        fun pkg(offering: String, id: String, type: PackageType, productId: String, productType: ProductType, micros: Long) =
            Package(id, type, GoogleStoreProduct(productId, productType,
                Price("$" + "%.2f".format(micros / 1_000_000.0), micros, "USD")), offering)
        fun premium(offering: String, lifetime: String, annual: String, monthly: String) = Offering(offering, listOf(
            pkg(offering, lifetime, PackageType.LIFETIME, "premium_lifetime", ProductType.INAPP, 49_990_000),
            pkg(offering, annual, PackageType.ANNUAL, "premium_annual", ProductType.SUBS, 29_990_000),
            pkg(offering, monthly, PackageType.MONTHLY, "premium_monthly", ProductType.SUBS, 4_990_000),
        ))
        fun inApp(offering: String, vararg products: Pair<String, Long>) = Offering(offering,
            products.map { (id, micros) -> pkg(offering, id, PackageType.CUSTOM, id, ProductType.INAPP, micros) })
        val all = listOf(
            premium("premium", "lifetime_onboarding", "annual_onboarding", "monthly_onboarding"),
            premium("premium_freetrail", "\$rc_lifetime", "\$rc_annual", "\$rc_monthly"),
            inApp("coins", "100_coins" to 990_000L, "500_coins" to 3_990_000L, "1000_coins" to 6_990_000L),
            inApp("donate", "coffee_small" to 1_990_000L, "coffee_medium" to 4_990_000L, "coffee_large" to 9_990_000L),
        ).associateBy { it.identifier }
        return Offerings(all)
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }

        @Volatile
        private var paid = false

        /** Test-only: while set, purchases complete with a transaction; nothing else sets it. */
        @VisibleForTesting
        @JvmStatic
        fun setPaidForTest(paid: Boolean) { this.paid = paid }
    }
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (offerings: Offerings) -> Unit,
) {
    onSuccess(offerings())
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo, created: Boolean) -> Unit,
) {
    onSuccess(logIn(appUserID), false)
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    val transaction = purchase(purchaseParams)
    if (transaction == null) {
        onError(PurchasesError(), false)
    } else {
        onSuccess(transaction, logIn(transaction.storeUserID ?: ""))
    }
}

class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    open class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

/** The customer as the store knows it: this stand-in records no purchase and no entitlement. */
class CustomerInfo

/** A failure of the store (here: a purchase while unpaid); the app's callers read nothing of it. */
class PurchasesError

/** The SDK's log levels; no file names one. */
enum class LogLevel

interface LogHandler {
    fun d(tag: String, msg: String)
}
