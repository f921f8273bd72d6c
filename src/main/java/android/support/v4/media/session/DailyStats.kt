/*
 * Draws the stats page's daily section: it shows the day's total as a formatted duration, charts
 * the hourly list with the view model's dailyChart, and adds one usage card per app.
 */
package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chart.StatsChart
import app.community.post.showAppUsageCard
import app.links.formatDurationWithPatternAlt
import app.resources.StringResources
import app.screen.dimen.scaledDp
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.stats.StatsPageViewModel

/** The stats page's day (period 1). */
object DailyStats {
    /** Today's screen time, its hours as a chart, and today's apps (most used first). */
    @Composable
    fun Section(viewModel: StatsPageViewModel, selectionState: MutableState<*>) {
        // A null total falls back to 0L, and that same total is passed to every app card below.
        val total = viewModel.collectAsState { it.totalData }.value() ?: 0L
        val hours = viewModel.collectAsState { it.constantData }.value() ?: emptyList()
        // A missing list becomes empty, so the chart gets no points and no cards are drawn.
        val apps = viewModel.collectAsState { it.dailyData }.value() ?: emptyList()
        Column(Modifier.fillMaxWidth().padding(horizontal = scaledDp(20))) {
            Text(stringResource(StringResources.todays_screentime), color = Color.White)
            Text(formatDurationWithPatternAlt(total), color = Color.White)
            StatsChart(viewModel.dailyChart, hours, true)
            // Cards follow the list's own order.
            apps.forEach { showAppUsageCard(it, total) }
        }
    }
}
