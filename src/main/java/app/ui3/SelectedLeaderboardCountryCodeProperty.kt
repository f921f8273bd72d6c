/*
 * Property reference to CoinFeatureState.selectedLeaderboardCountryCode, shared through one
 * INSTANCE, whose get reads that field from a state object.
 */
package app.ui3

import app.coin.feature.CoinFeatureState
import kotlin.jvm.internal.PropertyReference1Impl

class SelectedLeaderboardCountryCodeProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    companion object {
        @JvmField
        val INSTANCE = SelectedLeaderboardCountryCodeProperty(
            CoinFeatureState::class.java,
            "selectedLeaderboardCountryCode",
            "getSelectedLeaderboardCountryCode()Ljava/lang/String;",
            0
        )
    }

    /**
     * The receiver must be a CoinFeatureState; any other type throws ClassCastException on the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as CoinFeatureState).selectedLeaderboardCountryCode
    }
}
