package text

import app.coin.feature.CoinFeatureState
import com.airbnb.mvrx.Async

/** The coin page's reducer of the coin packages request (kind 2, the only one used). */
class ScaffoldStateHolder(private val kind: Int) : (CoinFeatureState, Async<*>) -> CoinFeatureState {
    override fun invoke(state: CoinFeatureState, result: Async<*>): CoinFeatureState = state.copy(coinPlansPackages = result)
}
