/*
 * Applies a Pair to a screen state as a one-argument function. Kind 0 puts the weekly list and the
 * highest-screen-time pair into a StatsPageState and clears the weekly loading flag. Any other
 * kind stores the pair as a FocusSessionState intention.
 */
package app.coroutines

import app.appusage.FocusSessionState
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel

class PairStateUpdater(
    val pair: Pair<*, *>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        when (kind) {
            0 -> {
                val data = pair as Pair<List<Pair<FloatEntry, StatsGraphDataModel>>, Pair<String, Long>>
                return (state as StatsPageState).copy(
                    isWeeklyDataLoading = false,
                    usageWeekData = data.first,
                    highestScreenTimeInfo = data.second
                )
            }

            else -> return (state as FocusSessionState).copy(
                intention = pair as Pair<Nothing, Nothing>
            )
        }
    }
}
