package handlers

import app.coin.feature.CoinFeatureState
import app.links.AppUtils
import com.airbnb.mvrx.Async
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams

/**
 * The coin page's reducers: kind 1 the coin purchase's verification (coinPurchaseStatus), kind 5 the
 * coin-collect request (its status); a collect the server accepted takes the [claimed] rewards out
 * of the stored ones, so no later collect popup claims them again, while a reward the block service
 * stored during the request stays for the next one.
 */
class CoinCollectErrorHandler(private val kind: Int, private val claimed: List<SessionCoinsRewardParams> = emptyList()) : (CoinFeatureState, Async<*>) -> CoinFeatureState {
    override fun invoke(state: CoinFeatureState, result: Async<*>): CoinFeatureState = when (kind) {
        1 -> state.copy(coinPurchaseStatus = result)
        else -> {
            if ((result() as? Int) in 200..299) GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST =
                ((AppUtils.fromJson(BlockingCompleteCoinList::class.java, GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST)?.list ?: emptyList()) - claimed.toSet())
                    .takeIf { it.isNotEmpty() }?.let { BlockingCompleteCoinList(ArrayList(it)).toString() } ?: ""
            state.copy(coinPushStatus = result)
        }
    }
}
