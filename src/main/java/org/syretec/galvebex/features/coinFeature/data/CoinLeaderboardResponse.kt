/*
 * Response envelope pairing optional leaderboard page data with a message and a status.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

@Keep
data class CoinLeaderboardResponse(
	val data: CoinLeaderboardItemData? = null,
	val message: String? = null,
	val status: Int? = null
){
	/**
	 * Builds the same text shape a data class would generate, inserting data's own toString for
	 * the nested page.
	 */
	override fun toString() = StringBuilder()
		.append("CoinLeaderboardResponse(")
		.append("data=")
		.append(data)
		.append(", ")
		.append("message=")
		.append(message)
		.append(", ")
		.append("status=")
		.append(status)
		.append(")")
		.toString()
}
