/*
 * Pairs a UserDataResponseListener with the product data, purchase and purchase updates responses
 * of Amazon IAP. Every dispatch method passes its listener and response straight to the check
 * method of the same type. Every check method has an empty body, so neither argument is read, and
 * no state is kept between calls.
 */
package app.billing.amazon

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.revenuecat.purchases.amazon.listener.UserDataResponseListener

object UserDataListeners {
    fun checkProductData(listener: UserDataResponseListener, response: ProductDataResponse) {}
    fun checkPurchaseResponse(listener: UserDataResponseListener, response: PurchaseResponse) {}
    fun checkPurchaseUpdates(listener: UserDataResponseListener, response: PurchaseUpdatesResponse) {}

    fun dispatchProductData(listener: UserDataResponseListener, response: ProductDataResponse) {
        checkProductData(listener, response)
    }

    fun dispatchPurchaseResponse(listener: UserDataResponseListener, response: PurchaseResponse) {
        checkPurchaseResponse(listener, response)
    }

    fun dispatchPurchaseUpdates(listener: UserDataResponseListener, response: PurchaseUpdatesResponse) {
        checkPurchaseUpdates(listener, response)
    }
}
