package search

import app.chart.StateUpdateLambda
import app.detox2.AppDetoxState
import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import viewmodel.setState

/**
 * The app pickers' search, run with the page's state (withState) when [text] changes: the apps of
 * getAppList whose name contains [text] (any case) become getAppListForSearch. [kind] 1 is the
 * schedule page, 21 the app-limit page.
 */
class AppListSearch(private val kind: Int, private val viewModel: MavericksViewModel<*>, private val text: String) :
    Function1<Any?, Any?> {
    private fun List<AppUsageInfo>?.matching() = orEmpty().filter { it.appName.contains(text, ignoreCase = true) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        when (kind) {
            1 -> {
                val found = (state as ScheduleSessionState).getAppList().matching()
                (viewModel as MavericksViewModel<ScheduleSessionState>).setState { it.copy(getAppListForSearch = Success(found)) }
            }
            else -> {
                val found = (state as AppDetoxState).getAppList().matching()
                (viewModel as MavericksViewModel<AppDetoxState>).setState(StateUpdateLambda(found, 13))
            }
        }
        return Unit
    }
}
