/*
 * Keeps a property reference to CoinFeatureState.coinPushStatus in a companion constant.
 */
package app.ui3

import app.coin.feature.CoinFeatureState

class CoinPushStatusProperty {
    companion object {
        @Suppress ("UNUSED")
        val COIN_PUSH_STATUS_REF = CoinFeatureState::coinPushStatus
    }
}
