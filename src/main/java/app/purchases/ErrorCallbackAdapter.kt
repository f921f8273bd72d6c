/*
 * Turns RevenueCat errors into null results, so callers see a failure the same way as an empty
 * answer.
 */
package app.purchases

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import coroutines.LeaveFocusRoomContinuation
import logging.LoggerHolder

// ── Manual coroutine adapter ───────────────────────────────────────────────
class ErrorCallbackAdapter(
    private val continuation: LeaveFocusRoomContinuation<List<Package>?>,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        LoggerHolder.logger.debug()
        // Resumes with success rather than an exception, so the awaiting lookup gets null packages
        // instead of throwing.
        continuation.resumeWith(Result.success(null))
    }
}

class LoginErrorCallback(
    private val callback: LoginPurchaseFlow,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        LoggerHolder.logger.debug()
        callback(null)
    }
}
