/*
 * Acts as the body of a suspend task. Invoking it with a TaskScope suspends while it collects
 * values read through SelectedIndexGetter into a PageLoadCollector, after FlowOps.distinct has
 * filtered repeats. The collector is built from the same list state, layout flag, view model,
 * state holders and kind.
 */
package app.ui3

import flows.FlowOps
import androidx.compose.foundation.lazy.LazyListState
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import runtime.MutableStateHolder
import runtime.StateHolder
import tasks.TaskScope

class CoinBalanceCollector(
    private val listState: LazyListState,
    private val useCompactLayout: Boolean,
    private val viewModel: CoinFeatureViewModel,
    private val balanceState: MutableStateHolder,
    private val dataState: StateHolder,
    private val kind: Int
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Watches the list state and hands each distinct value to the page loader of the same kind.
        FlowOps.distinct(androidx.compose.runtime.d_2.l(SelectedIndexGetter(listState, kind))).collect(
            PageLoadCollector(listState, useCompactLayout, viewModel, balanceState as androidx.compose.runtime.MutableState<out com.airbnb.mvrx.Async<*>>, dataState as androidx.compose.runtime.State<String>, kind)
        )
    }
}
