/*
 * Wraps CoinFeatureState's selectedHistoryListType as a one-argument property reference; get casts
 * its receiver and returns that String.
 */
package app.ui3

import app.coin.feature.CoinFeatureState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedHistoryListTypeProperty : PropertyReference1Impl(
    CoinFeatureState::class.java,
    "selectedHistoryListType",
    "getSelectedHistoryListType()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CoinFeatureState).selectedHistoryListType
    }
}
