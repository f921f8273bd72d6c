/*
 * Wraps the list of session reward entries that the coin view model parses from preferences and
 * sums by coins; toString returns the object as JSON.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep
import app.links.AppUtils

@Keep
data class BlockingCompleteCoinList(
    val list : ArrayList<SessionCoinsRewardParams> = ArrayList()
){
    // Serialized as JSON
    override fun toString() = AppUtils.toJson(this)
}
