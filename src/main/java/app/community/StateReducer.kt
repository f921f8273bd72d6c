package app.community

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Written (r31-d) from its one caller, app.functional.ActionDispatcherAppKinds kind 15 (the check of
 * which schedules block now): kind 2 stores the names of the schedules running now as the active
 * schedule items (the names SCHEDULE_SESSION_ACTIVE_LIST keeps) and the first of them, or null, as
 * the active session.
 */
class StateReducer(
    private val kind: Int,
    private val names: List<String>,
    private val current: Ref.ObjectRef<ScheduleBlockingItemModel>,
) : (ScheduleSessionState) -> ScheduleSessionState {
    override fun invoke(state: ScheduleSessionState): ScheduleSessionState = when (kind) {
        2 -> state.copy(activeScheduleItems = names, activeSessionData = current.element)
        else -> state
    }
}
