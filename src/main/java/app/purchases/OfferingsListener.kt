/*
 * Resumes a suspended lookup with the packages of one named offering.
 */
package app.purchases

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import coroutines.LeaveFocusRoomContinuation
import logging.LoggerHolder

class OfferingsListener(
    private val continuation: LeaveFocusRoomContinuation<List<Package>?>,
    private val productId: String,
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        LoggerHolder.logger.debug()

        val offering = offerings.getOffering(productId)
        // Null when the offering id is absent from the fetched offerings, and the continuation
        // then receives null.
        val packages = offering?.availablePackages

        continuation.resumeWith(Result.success(packages))
    }
}
