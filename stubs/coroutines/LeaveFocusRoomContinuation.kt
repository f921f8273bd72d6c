// Forwarding name: coroutines.LeaveFocusRoomContinuation<T> is kotlinx.coroutines'
// CancellableContinuation<T>, the continuation that suspendCancellableCoroutine hands to the
// offerings listeners (app.purchases.OfferingsListener, ErrorCallbackAdapter).
package coroutines

typealias LeaveFocusRoomContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
