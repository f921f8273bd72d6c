package updaters

import app.coroutines.StatsPageState

/** A reducer of the stats page's state picked by [kind]: 9 marks the weekly data as loading. */
class ViewStateUpdater(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = when (kind) {
        9 -> (state as StatsPageState).copy(isWeeklyDataLoading = true)
        else -> state
    }
}
