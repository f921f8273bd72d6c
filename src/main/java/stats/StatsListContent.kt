package stats

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chart.StatsPageContent
import g1.runComposable
import org.syretec.galvebex.features.stats.StatsPageViewModel

/**
 * The stats list's item content (SwitchedCallback kind 3, written from that first-commit caller), as
 * a compiled lazy-list item content: the page's period selector and the chosen period's section,
 * StatsPageContent(periodState, context, viewModel, selectionState).item(), as statslist.StatsListContent
 * draws it.
 */
class StatsListContent(
    @JvmField val periodState: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val viewModel: StatsPageViewModel,
    @JvmField val selectionState: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Composer, changed: Int) = composer.runComposable(changed) {
        StatsPageContent(
            periodState as MutableState<Int>, context, viewModel, selectionState as MutableState<Int>
        ).item()
    }
}
