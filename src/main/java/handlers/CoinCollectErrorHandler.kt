package handlers

import app.coin.feature.CoinFeatureState
import com.airbnb.mvrx.Async

/** The coin page's reducers: kind 1 the coin purchase's verification (coinPurchaseStatus), kind 5 the coin-collect request. */
class CoinCollectErrorHandler(private val kind: Int) : (CoinFeatureState, Async<*>) -> CoinFeatureState {
    override fun invoke(state: CoinFeatureState, result: Async<*>): CoinFeatureState = when (kind) {
        1 -> state.copy(coinPurchaseStatus = result)
        else -> state.copy(coinPushStatus = result)
    }
}
