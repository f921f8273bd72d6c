package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

/**
 * One leaderboard row as the server sends it; the row composable reads it through the getters.
 * Equal by value with the user's [uid], so the leaderboard's page merge (CoinHistoryLoader kind 1)
 * adds a user already listed once.
 */
@Keep
data class UsersItem(private val country: String? = null, private val username: String? = null, private val uid: String? = null) {
	fun getCountry(): String? = country
	fun getUsername(): String? = username
}
