/*
 * A property reference to CoinFeatureState.coinLeaderboardData, an Async value; get casts its
 * receiver, so any other type throws ClassCastException.
 */
package app.ui3

import app.coin.feature.CoinFeatureState
import kotlin.jvm.internal.PropertyReference1Impl

object CoinLeaderboardProperty : PropertyReference1Impl(
    CoinFeatureState::class.java,
    "coinLeaderboardData",
    "getCoinLeaderboardData()Lcom/airbnb/mvrx/Async;",
    0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CoinFeatureState).coinLeaderboardData
}
