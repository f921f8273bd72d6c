/*
 * Pairs a ProductDataResponseListener with each of the three other Amazon IAP response types: user
 * data, purchase and purchase updates. Each dispatch method passes its listener and response,
 * unchanged, to the check method for the same response type. The check methods have empty bodies,
 * so a dispatch call returns without reading or changing either argument.
 */
package app.billing.amazon

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.ProductDataResponseListener

object ProductDataListeners {
    fun checkUserData(listener: ProductDataResponseListener, response: UserDataResponse) {}
    fun checkPurchaseResponse(listener: ProductDataResponseListener, response: PurchaseResponse) {}
    fun checkPurchaseUpdates(
        listener: ProductDataResponseListener,
        response: PurchaseUpdatesResponse
    ) {
    }

    fun dispatchUserData(listener: ProductDataResponseListener, response: UserDataResponse) {
        checkUserData(listener, response)
    }

    fun dispatchPurchaseResponse(
        listener: ProductDataResponseListener,
        response: PurchaseResponse
    ) {
        checkPurchaseResponse(listener, response)
    }

    fun dispatchPurchaseUpdates(
        listener: ProductDataResponseListener,
        response: PurchaseUpdatesResponse
    ) {
        checkPurchaseUpdates(listener, response)
    }
}
