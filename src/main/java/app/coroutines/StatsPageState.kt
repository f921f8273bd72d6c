package app.coroutines

import app.state.AsyncState
import app.state.InviteLinkLoaded
import app.state.UiState
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel

/**
 * The defaults describe the screen before any data arrives: an empty week list, default async
 * states, no top app (empty name, 0) and not loading.
 */
data class StatsPageState(
    val usageWeekData: List<Pair<FloatEntry, StatsGraphDataModel>> = emptyList(),
    val usageDailyData: AsyncState = InviteLinkLoaded.DEFAULT,
    val appsWithHighestScreenTimeWeekly: AsyncState = InviteLinkLoaded.DEFAULT,
    val appsWithHighestScreenTimeDaily: AsyncState = InviteLinkLoaded.DEFAULT,
    val highestScreenTimeInfo: Pair<String, Long> = Pair("", 0L),
    val screenUnlockedDaily : AsyncState =  InviteLinkLoaded.DEFAULT,
    val screenUnlockedWeekly : AsyncState =  InviteLinkLoaded.DEFAULT,
    val getDailyUsage : Long = 0L,
    val isLoading : Boolean = false
) : UiState
