/*
 * Provides property references over CoinFeatureState that can stand wherever a one-receiver Kotlin
 * property reference is expected. Each class hands PropertyReference1Impl the owner class, the
 * property name, the JVM getter descriptor and zero flags. It overrides get to cast the receiver
 * and read the matching field, and keeps one shared INSTANCE built with those arguments.
 */
package app.ui3

import app.coin.feature.CoinFeatureState
import kotlin.jvm.internal.PropertyReference1Impl

class CoinHistoryDataProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a CoinFeatureState, null included, makes the cast throw rather than
     * return null.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoinFeatureState).coinHistoryData

    companion object {
        @JvmField
        val INSTANCE = CoinHistoryDataProperty(
            CoinFeatureState::class.java,
            "coinHistoryData",
            "getCoinHistoryData()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}

class SelectedHistoryListTypeProperty2(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CoinFeatureState).selectedHistoryListType

    companion object {
        @JvmField
        val INSTANCE = SelectedHistoryListTypeProperty2(
            CoinFeatureState::class.java,
            "selectedHistoryListType",
            "getSelectedHistoryListType()Ljava/lang/String;",
            0
        )
    }
}

class TotalCoinsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CoinFeatureState).totalCoins

    companion object {
        @JvmField
        val INSTANCE = TotalCoinsProperty(CoinFeatureState::class.java, "totalCoins", "getTotalCoins()I", 0)
    }
}
