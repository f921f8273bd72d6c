/*
 * Keeps a property reference to CoinFeatureState.totalCoinsToBePush in a companion constant.
 */
package app.ui3

import app.coin.feature.CoinFeatureState

class TotalCoinsToBePushProperty {
    companion object {
        @Suppress ("UNUSED")
        val TOTAL_COINS_REF = CoinFeatureState::totalCoinsToBePush
    }
}
