package handlers

import app.coin.feature.CoinFeatureState
import com.airbnb.mvrx.Async
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * The coin page's reducers: kind 1 the coin purchase's verification (coinPurchaseStatus), kind 5 the
 * coin-collect request (its status); a collect the server accepted empties the stored rewards, as
 * CoinFeatureViewModel.pushCoins does, so no later collect popup claims them again.
 */
class CoinCollectErrorHandler(private val kind: Int) : (CoinFeatureState, Async<*>) -> CoinFeatureState {
    override fun invoke(state: CoinFeatureState, result: Async<*>): CoinFeatureState = when (kind) {
        1 -> state.copy(coinPurchaseStatus = result)
        else -> {
            if ((result() as? Int) in 200..299) GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = ""
            state.copy(coinPushStatus = result)
        }
    }
}
