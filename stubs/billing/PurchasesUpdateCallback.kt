package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Forwards to Play Billing's PurchasesResponseListener (queryPurchasesAsync's answer), handing the
 * result on to onPurchasesResult.
 */
interface PurchasesUpdateCallback : PurchasesResponseListener {
    fun onPurchasesResult(billingResult: BillingResult, purchases: MutableList<Purchase>)

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) =
        onPurchasesResult(billingResult, purchases.toMutableList())
}
