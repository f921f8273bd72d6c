package screens

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.ListItemContent
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import runtime.MutableStateHolder
import runtime.ObservedState

/**
 * A plain form of the coin page's history list: one row per history item, the transaction row with
 * its divider (app.actions.ListItemContent case 1). Nothing builds it since r25:
 * app.compose.screens.ScreenContentLambda kind 1 builds the first commit's fuller form,
 * app.ui3.CoinHistoryListBuilder (with the balance and the history's type choice).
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
