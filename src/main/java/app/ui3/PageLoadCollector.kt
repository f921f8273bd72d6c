/*
 * Collects list indices and drives pagination for the coin lists. When an emitted index equals the
 * last index of the LazyListState layout and isLoading is false, it requests the next page. A
 * request is made only if the current data has entries, so an empty page stops further loading.
 * kind 0 calls fetchCoinsByType for history, and any other kind calls fetchCoinsByCountry for the
 * leaderboard, both passing the current search text.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.FlowCollector
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardItemData
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryDataObj

/**
 * isLoading is captured once at construction, so a collector built while it was true never
 * requests a page.
 */
class PageLoadCollector(
    private val listState: LazyListState,
    private val isLoading: Boolean,
    private val viewModel: CoinFeatureViewModel,
    private val historyState: MutableState<out Async<*>>,
    private val searchQuery: State<String>,
    private val kind: Int,
) : FlowCollector<Int?> {
    // kind=0 → coin history
    // kind=1 → coin leaderboard
    // when the last item is reached and the current page has entries, the next page is requested

    override suspend fun emit(value: Int?) {
        when (kind) {
            0 -> {
                // Null emissions are ignored. With totalItemsCount 20, only index 19 triggers a
                // request.
                value?.let { index ->
                    if (listState.layoutInfo.totalItemsCount - 1 == index &&
                        !isLoading
                    ) {
                        // If historyState.value() yields no data, or its transactions are null or
                        // empty, no request is made.
                        if (!(
                                historyState.value() as CoinsHistoryDataObj?
                            )?.transactions
                                .isNullOrEmpty()
                        ) {
                            // The next page is the current page plus one, or 0 if the page is
                            // null: page 3 requests 4.
                            val newPageToCall =
                                if ((historyState.value() as CoinsHistoryDataObj?)?.page == null) {
                                    0
                                } else {
                                    val countryLeaderboardData =
                                        historyState.value() as CoinsHistoryDataObj?
                                    countryLeaderboardData?.page!! + 1
                                }
                            // searchQuery is read at emit time, so the latest text is sent as the
                            // type.
                            viewModel.fetchCoinsByType(
                                page = newPageToCall,
                                type = searchQuery.value,
                            )
                        }
                    }
                }
            }

            else -> {
                value?.let { index ->
                    if (listState.layoutInfo.totalItemsCount - 1 == index &&
                        !isLoading
                    ) {
                        // Same guard as history, applied to the users list.
                        if (!(
                                historyState.value() as CoinLeaderboardItemData?
                            )?.users
                                .isNullOrEmpty()
                        ) {
                            val newPageToCall =
                                if ((historyState.value() as CoinLeaderboardItemData?)?.page == null) {
                                    0
                                } else {
                                    val countryLeaderboardData =
                                        historyState.value() as CoinLeaderboardItemData?
                                    countryLeaderboardData?.page!! + 1
                                }
                            // The page and query are passed positionally, with the same next-page
                            // rule as above.
                            viewModel.fetchCoinsByCountry(newPageToCall, searchQuery.value)
                        }
                    }
                }
            }
        }
    }
}
