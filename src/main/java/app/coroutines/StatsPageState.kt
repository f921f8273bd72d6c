package app.coroutines

import t8.b_2 as AsyncState
import com.airbnb.mvrx.Uninitialized as InviteLinkLoaded
import com.airbnb.mvrx.MavericksState as UiState
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The defaults describe the screen before any data arrives: an empty week list, default async
 * states, no top app (empty name, 0) and not loading.
 */
data class StatsPageState(
    val usageWeekData: List<Pair<FloatEntry, StatsGraphDataModel>> = emptyList(),
    val usageDailyData: AsyncState = InviteLinkLoaded,
    val appsWithHighestScreenTimeWeekly: AsyncState = InviteLinkLoaded,
    val appsWithHighestScreenTimeDaily: AsyncState = InviteLinkLoaded,
    val highestScreenTimeInfo: Pair<String, Long> = Pair("", 0L),
    val screenUnlockedDaily : AsyncState =  InviteLinkLoaded,
    val screenUnlockedWeekly : AsyncState =  InviteLinkLoaded,
    val getDailyUsage : Long = 0L,
    val isLoading : Boolean = false,
    val isWeeklyDataLoading: Boolean = false,
    val dailyUsage: Long = 0L,
    val dailyData: com.airbnb.mvrx.Async<List<AppUsageInfo>> = InviteLinkLoaded,
    val weeklyData: com.airbnb.mvrx.Async<Pair<List<Pair<FloatEntry, StatsGraphDataModel>>, Pair<String, Long>>> = InviteLinkLoaded,
    val monthData: com.airbnb.mvrx.Async<List<AppUsageInfo>> = InviteLinkLoaded,
    val constantData: com.airbnb.mvrx.Async<List<Pair<FloatEntry, StatsGraphDataModel>>> = InviteLinkLoaded,
    val totalData: com.airbnb.mvrx.Async<Long> = InviteLinkLoaded
) : UiState
