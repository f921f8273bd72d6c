/*
 * Lays out a stats page as a period selector, then a section chosen by the shared period state,
 * with the selection state passed to whichever section shows. item() emits this sequence directly.
 * paddingContent() instead fills a padded LazyColumn from a StatsListContent built from the same
 * four values. Both read state holders that the caller owns.
 */
package app.chart

import android.content.Context
import android.support.v4.media.session.DailyStats
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.links.AppUtils
import app.screen.dimen.ScreenScale as Dimens
import org.syretec.galvebex.features.stats.StatsPageViewModel
import app.ui.ActionRouter
import spacing.Spacing
import statslist.StatsListContent

internal class StatsPageContent {

    private val viewModel: StatsPageViewModel
    private val context: Context
    private val selectionState: MutableState<Int>

    constructor(
        context: Context,
        viewModel: StatsPageViewModel,
        periodState: MutableState<Int>,
        selectionState: MutableState<Int>
    ) {
        this.context = context
        this.viewModel = viewModel
        this.periodState = periodState
        this.selectionState = selectionState
    }

    private val periodState: MutableState<Int>

    /**
     * Sets the same four fields as the first constructor, with periodState moved to the front. The
     * two overloads differ only in parameter order and behave identically.
     */
    constructor(
        periodState: MutableState<Int>, // paling depan
        context: Context,
        viewModel: StatsPageViewModel,
        selectionState: MutableState<Int>
    ) {
        this.periodState = periodState
        this.context = context
        this.viewModel = viewModel
        this.selectionState = selectionState
    }

    @Composable
    fun item() {
        ActionRouter.PeriodSelector(periodState, context)
        Spacer(Modifier.height(Dimens.scaled(36)))
        // A period value of 1 shows DailyStats.Section. Every other value, including 0 or a
        // negative, falls through to AppUtils.AppUsageStats.
        when (periodState.value) {
            1 -> {
                DailyStats.Section(viewModel, selectionState)
            }
            else -> {
                AppUtils.AppUsageStats(viewModel, selectionState)
            }
        }
        Spacing.VerticalSpace(30, Modifier)
    }

    @Composable
    fun paddingContent(paddingValues: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // Keyed only on context and viewModel. The state holders are passed as objects, so
            // changes to their values never rebuild this content.
            val content = remember(context, viewModel) {
                StatsListContent(periodState, context, viewModel, selectionState, 3)
            }
            LazyColumn(
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }
    }
}
