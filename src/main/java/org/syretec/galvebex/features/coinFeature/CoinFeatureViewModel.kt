package org.syretec.galvebex.features.coinFeature

import android.content.SharedPreferences
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.coin.feature.CoinFeatureState
import app.coin.feature.fetchCoinHistoryData
import app.coin.feature.fetchLeaderboardData
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import app.links.AppUtils

class CoinFeatureViewModel(
    initialState: CoinFeatureState,
    val apiParams: ApiService,
) : MavericksViewModel<CoinFeatureState>(initialState) {

    companion object : MavericksViewModelFactory<CoinFeatureViewModel, CoinFeatureState> {
        private const val NO_VALUE = 0

        override fun create(viewModelContext: ViewModelContext, state: CoinFeatureState): CoinFeatureViewModel {
            return CoinFeatureViewModel(
                state,
                ApiHolder.api
            )
        }
    }


    // The history's call not yet answered: a first page asked for again drops it, so a later page of the
    // list shown before (its pager's, answered late) cannot take the place of the new first page.
    private var historyCall: Job? = null

    fun fetchCoinsByType(
        page: Int,
        type: String
    ) {
        // Page 0 means nothing to fetch, so no request is made.
        if (page == NO_VALUE) return

        // The type choice follows the list asked for, when it is asked for: a claim's reload
        // (handleCoinPushResult) sets "all" and then asks for the page's own type; an answer that
        // comes after the page's close (which sets "all") leaves the type as the close set it, and
        // is not shown: only the chosen type's answer is stored.
        loadCoinLeaderboard(type)
        if (page == 1) historyCall?.cancel()
        historyCall = suspend {
            fetchCoinHistoryData(page, type)
        }.execute(Dispatchers.IO) { if (type == selectedHistoryListType) copy(coinHistoryData = it) else this }
    }

    fun fetchCoinsByCountry(
        page: Int,
        countryCode: String
    ) {
        if (page == NO_VALUE) return
        suspend {
            fetchLeaderboardData(page, countryCode)
        }.execute(Dispatchers.IO) { copy(coinLeaderboardData = it) }
    }

    // Refreshes the coin values whenever the stored preferences change
    private val sharedPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        updateUserCoins()
        updateBlockingCompleteCoins()
    }
    init {

        suspend { }.execute(Dispatchers.IO) { this }

        // Sets the selected type to "all" before page 1 of "all" is fetched.
        loadGlobalCoinLeaderboard()
        loadCoinLeaderboard(type = "all")
        fetchCoinsByType(page = 1, type = "all")

        updateBlockingCompleteCoins()
        updateUserCoins()

        // Registered after the initial reads. onCleared unregisters it so preference changes stop
        // reaching a cleared ViewModel.
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener (sharedPrefsListener)
    }

    override fun onCleared() {
        super.onCleared()

        sharedPrefsListener?.let {
            GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(it)
        }
    }


    fun updateUserCoins() {
        // If parsing throws, the failure is swallowed and userCoins stays as it was.
        runCatching {
            val profileData = AppUtils.fromJson<UserProfileData>(
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            )

            // A missing profile, user or coin count shows as 0.
            val coinsData = profileData?.user?.coins ?: 0
            setState {
                copy(totalCoins = coinsData)
            }
        }
    }

    fun refreshCoinsStateA() {
        runCatching {
            setState {
                this
            }
        }
    }
    fun refreshCoinsStateB() {
        runCatching {
            setState {
                this
            }
        }
    }

    fun loadCoinLeaderboard(type: String) {
        runCatching {
            setState {
                // Only the selected type name changes; other leaderboard fields are kept.
                copy(
                    selectedHistoryListType = type
                )
            }
        }
    }

    fun loadGlobalCoinLeaderboard() {
        runCatching {
            setState {
                this
            }
        }

    }
    fun updateBlockingCompleteCoins() {
        runCatching {
            // Sums coins over the stored list, e.g. 10, 5 and 20 give 35. No list gives 0.
            var rewards = 0
            val list =  AppUtils.fromJson<BlockingCompleteCoinList>(
                GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST
            )?.list

            list?.map {
                rewards += it.coins
            }

            // A parse failure skips this step and keeps the previous total.
            setState {
                copy(totalCoinsToBePush = rewards)
            }
        }
    }


    /** The coins earned by finished blocking sessions that still wait to be sent (totalCoinsToBePush). */
    fun fetchTotalCoinsToBePush() = updateBlockingCompleteCoins()

    /** Clears the push result once the landing page has shown it. */
    fun resetCoinPushStatus() {
        setState { copy(coinPushStatus = t8.e0_2.b) }
    }

    /** Clears the purchase's answer once the top-up popup has ended the purchase on it. */
    fun resetCoinPurchaseStatus() {
        setState { copy(coinPurchaseStatus = t8.e0_2.b) }
    }

    /**
     * Sends the stored session rewards to the server (coinPushStatus follows the call); once they
     * are accepted the stored list is emptied and the profile's coins are read again.
     */
    fun pushCoins(context: android.content.Context) {
        val rewards = AppUtils.fromJson<BlockingCompleteCoinList>(GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST)?.list ?: ArrayList()
        suspend {
            val response = apiParams.submitSessionRewards(
                GalvebexSharedPrefs.AUTH_TOKEN,
                org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardsParams(rewards = rewards),
            )
            if (!response.isSuccessful) throw IllegalStateException("rewards not accepted: ${response.code()}")
            GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = ""
            GalvebexSharedPrefs.IS_REFRESH_USER_COINS = true
            response.body()
        }.execute(Dispatchers.IO) { copy(coinPushStatus = it, totalCoinsToBePush = if (it is com.airbnb.mvrx.Success) 0 else totalCoinsToBePush) }
    }
}
