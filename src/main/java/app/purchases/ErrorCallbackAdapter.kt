package app.purchases

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import coroutines.LeaveFocusRoomContinuation
import input.InputNode
import logging.LoggerHolder
import motion.FlingController

// ── Manual coroutine adapter ───────────────────────────────────────────────
class ErrorCallbackAdapter(
    private val continuation: LeaveFocusRoomContinuation<List<Package>?>,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        LoggerHolder.logger.debug()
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

// Maps local values to screen space while the node's coordinates are attached
class LocalToScreenCallback(
    private val node: InputNode,
) : (FlingController) -> Unit {
    override fun invoke(transform: FlingController) {
        val values = transform.values
        node.coordinatesState.value?.takeIf { it.isAttached() }?.transformToScreen(values)
    }
}
