package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

/**
 * One coin-history entry as the server sends it ("earned" or "spent" [type], its [reason], the
 * [coins] and the [time] in epoch milliseconds); the history row is its only reader.
 */
@Keep
data class TransactionsListItem(
    val type: String = "",
    val reason: String = "",
    val coins: Int = 0,
    val time: Long = 0,
)
