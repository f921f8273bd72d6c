// Forwarding name: reducers.OperationState(kind) is the merged state reducer app.ui4.MultiActionLambda
// (kind 8: DonateCoffeeState with donationPurchaseStatus back to Uninitialized), typed as the
// state reducer setState expects.
package reducers

import app.ui4.MultiActionLambda

@Suppress("UNCHECKED_CAST", "FunctionName")
fun <S> OperationState(kind: Int): S.() -> S = MultiActionLambda(kind) as S.() -> S
