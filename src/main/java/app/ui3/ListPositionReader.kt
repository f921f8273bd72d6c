package app.ui3

import androidx.compose.foundation.lazy.LazyListState

/**
 * Read inside a snapshot flow by CoinBalanceCollector: the index of the last item the list shows
 * (null while it shows none), which the page loader of the same kind compares with the item count.
 * Both kinds (0 coin history, 1 leaderboard) read the same position.
 */
class ListPositionReader(
    private val listState: LazyListState,
    private val kind: Int,
) : () -> Int? {
    override fun invoke(): Int? = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
}
