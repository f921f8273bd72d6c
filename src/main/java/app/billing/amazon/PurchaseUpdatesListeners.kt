/*
 * Pairs a PurchaseUpdatesResponseListener with the purchase, product data and user data responses
 * of Amazon IAP. Calls go one way only, from a dispatch method to the check method that takes the
 * same response type. The check methods do nothing, so dispatching returns at once without calling
 * the listener. The object keeps no state, so its methods may be called in any order.
 */
package app.billing.amazon

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.PurchaseUpdatesResponseListener

object PurchaseUpdatesListeners {
    fun checkPurchaseResponse(
        listener: PurchaseUpdatesResponseListener,
        response: PurchaseResponse
    ) {
    }

    fun checkProductData(
        listener: PurchaseUpdatesResponseListener,
        response: ProductDataResponse
    ) {
    }

    fun checkUserData(listener: PurchaseUpdatesResponseListener, response: UserDataResponse) {}

    fun dispatchPurchaseResponse(
        listener: PurchaseUpdatesResponseListener,
        response: PurchaseResponse
    ) {
        checkPurchaseResponse(listener, response)
    }

    fun dispatchProductData(
        listener: PurchaseUpdatesResponseListener,
        response: ProductDataResponse
    ) {
        checkProductData(listener, response)
    }

    fun dispatchUserData(listener: PurchaseUpdatesResponseListener, response: UserDataResponse) {
        checkUserData(listener, response)
    }
}
