/*
 * Loads usage statistics into page state as soon as the view model is built: init calls
 * startCollecting, which launches a refresh and an observer on the IO dispatcher and runs five
 * fetches through execute, each copying its result into its own state field. Nothing waits on
 * those launches, so the fetches run alongside the refresh rather than after it.
 */
package org.syretec.galvebex.features.stats

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutines.AppUsageStats
import app.coroutines.StatsPageState

class StatsPageViewModel(
    initialState: StatsPageState,
    val statsRepository: AppUsageStats
) : MavericksViewModel<StatsPageState>(initialState) {

    init {
        startCollecting()
    }

    fun startCollecting() {
        viewModelScope.launch(Dispatchers.IO) {
            statsRepository.refreshStats()
        }
        // execute sets the field to Loading, then to Success or Fail, so each section shows its
        // own progress or error.
        suspend { statsRepository.getMonthlyStats() }.execute(Dispatchers.IO) { copy(monthData = it) }
        suspend { statsRepository.getDailyStats() }.execute(Dispatchers.IO) { copy(dailyData = it) }
        suspend { statsRepository.getWeeklyStats() }.execute(Dispatchers.IO) { copy(weeklyData = it) }
        suspend { statsRepository.getConstantStats() }.execute(Dispatchers.IO) { copy(constantData = it) }
        suspend { statsRepository.getTotalStats() }.execute(Dispatchers.IO) { copy(totalData = it) }
        viewModelScope.launch(Dispatchers.IO) {
            statsRepository.observeStats()
        }
    }

    companion object :
        MavericksViewModelFactory<StatsPageViewModel, StatsPageState> {
        /**
         * Builds a new AppUsageStats for each view model created.
         */
        override fun create(viewModelContext: ViewModelContext, state: StatsPageState): StatsPageViewModel =
            StatsPageViewModel(state, AppUsageStats())
    }

    /** The model of the stats page's chart of today by the hour (DailyStats.Section). */
    val dailyChart = chart.h_2()

    /** The model of the stats page's chart of the week by the day (AppUtils.AppUsageStats). */
    val weeklyChart = chart.h_2()
}
