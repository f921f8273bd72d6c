package listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import logging.LoggerHolder

/**
 * The purchases listener of the billing client that the purchase flow builds to look up an earlier
 * purchase (kind 12): that client only queries, so an update is only logged.
 */
class TaggedListener(val kind: Int) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        LoggerHolder.logger.debug()
    }
}
