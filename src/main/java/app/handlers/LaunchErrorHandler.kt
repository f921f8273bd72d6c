package app.handlers

import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.Async
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The schedule page's reducer for a load it launches (execute's reducer, picked by [kind]):
 * kind 4 takes the loaded apps (app.schedule.AppUsageLoader variant 0) as the selected apps once
 * they are there, and keeps the state as it is while loading or after a failure.
 */
class LaunchErrorHandler(private val kind: Int) : (ScheduleSessionState, Async<*>) -> ScheduleSessionState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ScheduleSessionState, result: Async<*>): ScheduleSessionState = when (kind) {
        4 -> (result() as List<AppUsageInfo>?)?.let { state.copy(selectedApps = it) } ?: state
        else -> state
    }
}
