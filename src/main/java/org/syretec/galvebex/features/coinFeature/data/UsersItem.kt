package org.syretec.galvebex.features.coinFeature.data

import androidx.annotation.Keep

/**
 * One leaderboard row as the server sends it; the row composable reads it through the getters.
 */
@Keep
class UsersItem(private val country: String? = null, private val username: String? = null) {
	fun getCountry(): String? = country
	fun getUsername(): String? = username
}
