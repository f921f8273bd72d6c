/*
 * Loads stats for a StatsPageViewModel from its repository and pushes each result into its state
 * through updateState. The weekly load applies ViewStateUpdater(9) first, then the kind 0
 * PairStateUpdater with the fetched data. Any throwable is caught and dropped, leaving whatever
 * state was last applied.
 */
package app.coroutines

import org.syretec.galvebex.features.stats.StatsPageViewModel
import viewmodel.updateState
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import updaters.ViewStateUpdater

suspend fun loadTotalUsage(viewModel: StatsPageViewModel) {
    try {
        val totalTime: Long =
            viewModel.statsRepository.getTotalUsageTime()
        viewModel.updateState(StateUpdater(totalTime, 0))
    } catch (e: Throwable) {
        // Failures are ignored.
    }
}

suspend fun loadWeeklyStats(viewModel: StatsPageViewModel) {
    try {
        viewModel.updateState(ViewStateUpdater(9))

        val weeklyData = viewModel.statsRepository.getWeeklyStats()

        viewModel.updateState(PairStateUpdater(weeklyData, 0))
    } catch (e: Throwable) {
        // Failures are ignored.
    }
}
