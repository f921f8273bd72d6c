/*
 * One page of leaderboard results (country, count, page number and users), each field nullable and
 * defaulting to null.
 */
package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

@Keep
data class CoinLeaderboardItemData(

	val country: String? = null,
	val count: Int? = null,
	val page: Int? = null,
	val users: List<UsersItem>? = null
)
