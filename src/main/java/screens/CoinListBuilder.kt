package screens

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.ListItemContent
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import runtime.MutableStateHolder
import runtime.ObservedState

/**
 * The coin page's history list (app.compose.screens.ScreenContentLambda kind 1 remembers it as the
 * list content): one row per history item, the transaction row with its divider
 * (app.actions.ListItemContent case 1). The balance and header rows of the fuller form,
 * app.ui3.CoinHistoryListBuilder, wait on names no file declares yet.
 */
class CoinListBuilder(
    private val historyItems: SnapshotStateList<*>?,
    private val isLoading: Boolean,
    private val headerState: MutableStateHolder?,
    private val sortState: ObservedState?,
    private val viewModel: CoinFeatureViewModel?,
    private val context: Context?,
    private val pagingState: ObservedState?,
    private val historyState: MutableStateHolder?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val items = historyItems ?: return Unit
        (scope as g0.g_2).d(items.size, null, ListItemContent(items, 1))
        return Unit
    }
}
