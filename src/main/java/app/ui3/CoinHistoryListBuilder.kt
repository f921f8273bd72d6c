/*
 * Fills a lazy list for the coin history. Items always come in this order: balance section,
 * history header and section title. Then comes either the empty-history placeholder, or one row
 * per history entry followed by an optional status item and bottom space. The status item is a
 * loading indicator while isLoading is set. Otherwise it is an end-of-list marker, shown when the
 * last fetched result in historyState shows that no more transactions exist.
 */
package app.ui3

import app.actions.ListItemContent
import adapters.BalanceSection
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import composables.HistoryHeader
import lambdas.ComposableLambdaHolder
import lazylist.ItemListScope
import lists.ListScopes
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryDataObj
import t8.b_2 as AsyncResult
import runtime.MutableStateHolder
import runtime.StateHolder
import lambdas.ItemKeyFactory as ListItemKeys

class CoinHistoryListBuilder(
    private val historyItems: SnapshotStateList<Any?>,
    private val isLoading: Boolean,
    private val headerState: MutableStateHolder,
    private val sortState: StateHolder,
    private val viewModel: CoinFeatureViewModel,
    private val context: Context,
    private val pagingState: StateHolder,
    private val historyState: MutableStateHolder
) : (ItemListScope) -> Unit {
    override fun invoke(lazyColumn: ItemListScope) {
        val balance = BalanceSection(1, headerState, sortState)
        ListScopes.item(lazyColumn, ComposableLambdaHolder(balance, true, 310300549))
        val header = HistoryHeader(viewModel, context, historyItems, pagingState)
        ListScopes.item(lazyColumn, ComposableLambdaHolder(header, true, -946177170))
        ListScopes.item(lazyColumn, CoinHistoryItems.sectionTitle)

        if (historyItems.isEmpty()) {
            ListScopes.item(lazyColumn, CoinHistoryItems.emptyHistory)
        } else {
            val count = historyItems.size
            // Each row is keyed and drawn from historyItems by index, through ListItemKeys and
            // ListItemContent.
            val keys = ListItemKeys(historyItems, 2)
            val content = ListItemContent(historyItems, 1)
            lazyColumn.d(count, keys, ComposableLambdaHolder(content, true, 802480018))
            // Loading takes priority over the end check: while isLoading is set, no end marker is
            // added even if the last page was empty.
            if (isLoading) {
                ListScopes.item(lazyColumn, CoinHistoryItems.loadingIndicator)
            } else {
                if ((historyState.value as AsyncResult).invoke() != null) {
                    val value = (historyState.value as AsyncResult).invoke() as CoinsHistoryDataObj?
                    val page = value?.page
                    // A later page that came back without transactions marks the end of the history.
                    if (page == null || page != 1) {
                        val items = ((historyState.value as AsyncResult).invoke() as CoinsHistoryDataObj?)
                            ?.transactions as Collection<*>?
                        if (items == null || items.isEmpty()) {
                            ListScopes.item(lazyColumn, CoinHistoryItems.noMoreItems)
                        }
                    }
                }
            }
            ListScopes.item(lazyColumn, CoinHistoryItems.bottomSpace)
        }
    }
}
