/*
 * Holds a user's coin transactions with page number and type; every field is nullable and defaults
 * to null.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

@Keep
data class CoinsHistoryDataObj(
	val uid: String? = null,
	val transactions: List<TransactionsListItem>? = null,
	val page: Int? = null,
	val type: String? = null
) {
	override fun toString(): String {
		return "CoinsHistoryDataObj(uid=$uid, transactions=$transactions, page=$page, type=$type)"
	}
}
