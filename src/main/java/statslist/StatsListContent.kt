package statslist

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.chart.StatsPageContent
import org.syretec.galvebex.features.stats.StatsPageViewModel

/**
 * The stats page's list (StatsPageContent.paddingContent): one item, the page's period selector and
 * the chosen period's section (StatsPageContent.item). [kind] 3 is the stats list, as SwitchedCallback
 * numbers it.
 */
internal class StatsListContent(
    private val periodState: MutableState<Int>,
    private val context: Context,
    private val viewModel: StatsPageViewModel,
    private val selectionState: MutableState<Int>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { StatsPageContent(periodState, context, viewModel, selectionState).item() }
    }
}
