/*
 * Wraps a coin history response: an optional payload with message and status, all defaulting to
 * null.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

@Keep
data class CoinsHistoryApiData(
	val data: CoinsHistoryDataObj? = null,
	val message: String? = null,
	val status: Int? = null
) {
	override fun toString(): String {
		return "CoinsHistoryApiData(data=$data, message=$message, status=$status)"
	}
}
