/*
 * Holds the immutable page state for a Mavericks view model. Every field has a default, so
 * StatsPageState() builds an empty state: lists are empty, counters are 0, flags are false and
 * every async field is Uninitialized.
 */
package app.coroutines

import t8.b_2 as AsyncState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * As a data class, it changes only through copies with new field values. The value of weeklyData
 * pairs the same graph-entry list type as usageWeekData with a (String, Long) pair shaped like
 * highestScreenTimeInfo, whose default is an empty name and 0.
 */
data class StatsPageState(
    val usageWeekData: List<Pair<FloatEntry, StatsGraphDataModel>> = emptyList(),
    val usageDailyData: AsyncState = Uninitialized,
    val appsWithHighestScreenTimeWeekly: AsyncState = Uninitialized,
    val appsWithHighestScreenTimeDaily: AsyncState = Uninitialized,
    val highestScreenTimeInfo: Pair<String, Long> = Pair("", 0L),
    val screenUnlockedDaily : AsyncState =  Uninitialized,
    val screenUnlockedWeekly : AsyncState =  Uninitialized,
    val getDailyUsage : Long = 0L,
    val isLoading : Boolean = false,
    val isWeeklyDataLoading: Boolean = false,
    val dailyUsage: Long = 0L,
    val dailyData: com.airbnb.mvrx.Async<List<AppUsageInfo>> = Uninitialized,
    val weeklyData: com.airbnb.mvrx.Async<Pair<List<Pair<FloatEntry, StatsGraphDataModel>>, Pair<String, Long>>> = Uninitialized,
    val monthData: com.airbnb.mvrx.Async<List<AppUsageInfo>> = Uninitialized,
    val constantData: com.airbnb.mvrx.Async<List<Pair<FloatEntry, StatsGraphDataModel>>> = Uninitialized,
    val totalData: com.airbnb.mvrx.Async<Long> = Uninitialized
) : MavericksState
