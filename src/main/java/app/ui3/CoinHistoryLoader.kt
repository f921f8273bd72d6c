/*
 * Merges the latest page-load result into a shared Compose snapshot list. On Success, page 1
 * clears the list, then each non-null entry not already in it is appended. kind 0 reads the result
 * as coin history transactions, and any other kind reads it as leaderboard users. A t8.e_2 state
 * runs a WidgetActionCoroutine on the main dispatcher, and any other state is only logged.
 */
package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.composables.WidgetActionCoroutine
import logging.LoggerHolder
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardItemData
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryDataObj

class CoinHistoryLoader(
    private val items: SnapshotStateList<Any?>,
    private val pageState: State<out Async<*>>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // kind=0 → coin history transactions
    // kind=1 → coin leaderboard users

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 selects history. Every other value, not just 1, takes the leaderboard branch.
        when (kind) {
            0 -> {
                // The state is read once for the type checks, and the data is read again through
                // pageState.value() below.
                val state = pageState.value
                if (state is Success) {

                    // Success: the first page resets the list, then items
                    // not already present are appended.

                    val mergedData =
                        pageState.value() as CoinsHistoryDataObj?
                    if (mergedData
                            ?.page == 1
                    ) {
                        // Only page 1 clears, so later pages accumulate: page 1 with 10 entries
                        // followed by page 2 with 10 gives 20 items.
                        items.clear()
                    }

                    val mergedData2 =
                        pageState.value() as CoinsHistoryDataObj?
                    mergedData2
                        ?.transactions
                        ?.forEach { newItem ->
                            if (newItem != null && newItem !in items) {
                                // The `!in` check compares with equals over the whole list, so an
                                // entry returned again on a later page is skipped. A null payload
                                // or a failed-to-match cast adds nothing.
                                items.add(newItem)
                            }
                        }
                } else if (state is t8.e_2<*>) {
                    // Suspends until the WidgetActionCoroutine block finishes on Dispatchers.Main.
                    // The arguments 2, null and 10 are passed as they are.
                    withContext(Dispatchers.Main, WidgetActionCoroutine(2, null, 10))
                } else {
                    // For any other state the list is left as it is.
                    LoggerHolder.logger.log(pageState.value())
                }
            }

            else -> {
                val state = pageState.value
                if (state is Success) {

                    // Success: the first page resets the list, then items
                    // not already present are appended.

                    val mergedData =
                        pageState.value() as CoinLeaderboardItemData?
                    if (mergedData
                            ?.page == 1
                    ) {
                        // Same reset rule as history: page 1 starts the users list over.
                        items.clear()
                    }

                    val mergedData2 =
                        pageState.value() as CoinLeaderboardItemData?
                    mergedData2
                        ?.users
                        ?.forEach { newItem ->
                            if (newItem != null && newItem !in items) {
                                items.add(newItem)
                            }
                        }
                } else if (state is t8.e_2<*>) {
                    // Same as the history branch except that the last argument is 11.
                    withContext(Dispatchers.Main, WidgetActionCoroutine(2, null, 11))
                } else {
                    LoggerHolder.logger.log(pageState.value())
                }
            }
        }
    }
}
