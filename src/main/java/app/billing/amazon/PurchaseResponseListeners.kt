/*
 * Pairs a PurchaseResponseListener with the Amazon IAP user data, product data and purchase
 * updates responses, which is every response type except its own. Each dispatch method forwards
 * both arguments to the matching check method. That method's body is empty, so the call has no
 * effect and never touches the listener.
 */
package app.billing.amazon

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.PurchaseResponseListener

object PurchaseResponseListeners {
    fun checkUserData(listener: PurchaseResponseListener, response: UserDataResponse) {}
    fun checkProductData(listener: PurchaseResponseListener, response: ProductDataResponse) {}
    fun checkPurchaseUpdates(
        listener: PurchaseResponseListener,
        response: PurchaseUpdatesResponse
    ) {
    }

    fun dispatchUserData(listener: PurchaseResponseListener, response: UserDataResponse) {
        checkUserData(listener, response)
    }

    fun dispatchProductData(listener: PurchaseResponseListener, response: ProductDataResponse) {
        checkProductData(listener, response)
    }

    fun dispatchPurchaseUpdates(
        listener: PurchaseResponseListener,
        response: PurchaseUpdatesResponse
    ) {
        checkPurchaseUpdates(listener, response)
    }
}
