/*
 * Holds the coin feature's state as one immutable value; updates make copies, as
 * StateActionFunction cases 0 and 1 do for totalCoinsToBePush and totalCoins.
 */
package app.coin.feature

import t8.b_2
import t8.e0_2
import t8.n_2

/**
 * Defaults pick the "all" history list and the "global" leaderboard, and every b_2 field starts at
 * e0_2.b.
 */
data class CoinFeatureState(
    val totalCoins: Int = 0,

    val totalCoinsToBePush: Int = 0,

    val selectedHistoryListType: String = "all",

    val selectedLeaderboardCountryCode: String = "global",

    val coinPushStatus: b_2 = e0_2.b,
    val coinPurchaseStatus: b_2 = e0_2.b,
    val coinHistoryData: b_2 = e0_2.b,
    val coinPlansPackages: b_2 = e0_2.b,
    val coinLeaderboardData: b_2 = e0_2.b,
    val coinHistory: b_2 = e0_2.b,
    val coinHistoryPageNo:  b_2 = e0_2.b,
) : n_2
