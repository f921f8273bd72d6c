/*
 * Pairs a success handler and an error handler around one (Offerings?) -> Unit callback: fetched
 * offerings pass through unchanged, and any error is logged and reported as null.
 */
package app.purchases

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import logging.LoggerHolder

class OfferingsCallback(
    private val callback: (Offerings?) -> Unit,
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        callback(offerings)
    }
}

class OfferingsErrorCallback(
    private val callback: (Offerings?) -> Unit,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        LoggerHolder.logger.debug()
        callback(null)
    }
}
