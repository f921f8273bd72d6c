package handlers

import app.coin.feature.CoinFeatureState
import com.airbnb.mvrx.Async

/** The coin page's reducer of the coin-collect request (kind 5, the only one used). */
class CoinCollectErrorHandler(private val kind: Int) : (CoinFeatureState, Async<*>) -> CoinFeatureState {
    override fun invoke(state: CoinFeatureState, result: Async<*>): CoinFeatureState = state.copy(coinPushStatus = result)
}
