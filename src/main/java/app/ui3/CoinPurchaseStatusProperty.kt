/*
 * Wraps CoinFeatureState's coinPurchaseStatus as a one-argument property reference; get casts its
 * receiver and returns that Async status.
 */
package app.ui3

import app.coin.feature.CoinFeatureState
import kotlin.jvm.internal.PropertyReference1Impl

object CoinPurchaseStatusProperty : PropertyReference1Impl(
    CoinFeatureState::class.java,
    "coinPurchaseStatus",
    "getCoinPurchaseStatus()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CoinFeatureState).coinPurchaseStatus
    }
}
