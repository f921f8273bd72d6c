package app.coin.feature

import app.ui.components2.getCurrentUser
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel

// Returns the data of the response body, or null when there is no body
suspend fun CoinFeatureViewModel.fetchCoinHistoryData(
    pageNo: Int,
    selectedListType: String
): Any? {
    // With no signed-in user an empty uid is sent; the request is still made.
    val response = apiParams.getCoinHistory(
        token = GalvebexSharedPrefs.AUTH_TOKEN,
        page = pageNo,
        type = selectedListType,
        uid = getCurrentUser()?.uid ?: ""
    )
    return response.b?.data
}

// Returns the data of the response body, or null when there is no body
suspend fun CoinFeatureViewModel.fetchLeaderboardData(
    pageNo: Int,
    selectedLeaderboardCountryCode: String,
): Any? {

    // The country code goes in the listType parameter, which the history call uses for its list
    // type.
    val response = apiParams.getLeaderboard(
        token = GalvebexSharedPrefs.AUTH_TOKEN,
        page = pageNo,
        country = selectedLeaderboardCountryCode,
        uid = getCurrentUser()?.uid ?: ""
    )
    return response.b?.data

}
