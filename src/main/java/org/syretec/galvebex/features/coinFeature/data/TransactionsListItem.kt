package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

/**
 * One coin-history entry as the server sends it; the history row is its only reader.
 */
@Keep
class TransactionsListItem
