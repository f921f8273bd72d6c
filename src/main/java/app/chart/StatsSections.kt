package app.chart

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community.post.showAppUsageCard
import app.links.AppUtils
import app.links.formatDurationWithPatternAlt
import app.resources.StringResources
import app.screen.dimen.scaledDp
import app.ui.ActionRouter
import com.airbnb.mvrx.compose.collectAsState
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import org.syretec.galvebex.R
import org.syretec.galvebex.features.stats.StatsPageViewModel
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel

// The stats page's sections that StatsPageContent calls and no file declares.

/** The period tabs of the stats page: 1 today, 2 the week ([periodState] holds the chosen one). */
@Composable
fun ActionRouter.PeriodSelector(periodState: MutableState<Int>, context: Context) {
    Row(Modifier.fillMaxWidth().padding(horizontal = scaledDp(20)), horizontalArrangement = Arrangement.spacedBy(scaledDp(10))) {
        listOf(1 to StringResources.today, 2 to StringResources.week).forEach { (period, label) ->
            val selected = periodState.value == period
            Text(
                stringResource(label),
                color = Color.White,
                modifier = Modifier
                    .clickable { periodState.value = period }
                    .background(if (selected) colorResource(R.color.create_post_item_background) else Color.Transparent, RoundedCornerShape(scaledDp(10)))
                    .padding(horizontal = scaledDp(10), vertical = scaledDp(4)),
            )
        }
    }
}

/** The week: this week's screen time day by day as a chart, and the day used most. */
@Composable
fun AppUtils.AppUsageStats(viewModel: StatsPageViewModel, selectionState: MutableState<*>) {
    val week = viewModel.collectAsState { it.weeklyData }.value() ?: return
    Column(Modifier.fillMaxWidth().padding(horizontal = scaledDp(20))) {
        StatsChart(viewModel.weeklyChart, week.first, false)
        if (week.second.first.isNotEmpty()) {
            Text(week.second.first, color = Color.White)
            Text(formatDurationWithPatternAlt(week.second.second), color = Color.Gray)
        }
    }
}

/**
 * A line chart of [data] (one point per entry, its dayDisplay under it on the bottom axis, hours on
 * the start axis) drawn from [chart]'s model, which RefreshLauncher keeps up to date.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatsChart(chart: chart.h_2, data: List<Pair<FloatEntry, StatsGraphDataModel>>, isDaily: Boolean) {
    // Vico refuses a line with no points: the model waits for the data (the day's hours load after the page shows).
    LaunchedEffect(data) { if (data.isNotEmpty()) RefreshLauncher(chart, data, isDaily).invoke(this) }
    // While the data reloads (each resume) it is empty but the producer keeps its last model, whose
    // bottom axis the labels' formatter can't label from no labels (a division by zero): no chart then.
    if (data.isEmpty()) return
    val labels = ArrayList<CharSequence>(data.map { it.second.dayDisplay })
    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(),
            startAxis = rememberStartAxis(valueFormatter = FloatLabelFormatter(0) as AxisValueFormatter<AxisPosition.Vertical.Start>),
            bottomAxis = rememberBottomAxis(valueFormatter = ListLabelFormatter(0, labels) as AxisValueFormatter<AxisPosition.Horizontal.Bottom>),
        ),
        chart.producer,
        Modifier.fillMaxWidth().height(200.dp),
    )
}

/** A height given as a scaled dp number (ScreenScale.scaled), as StatsPageContent passes it. */
internal fun Modifier.height(height: Float): Modifier = height(height.dp)
