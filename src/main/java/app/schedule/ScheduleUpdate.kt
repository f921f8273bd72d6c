package app.schedule

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Written (r31-d) from its one caller, app.functional.ActionDispatcherAppKinds kind 15: kind 0 stores
 * the schedule blocking now as the active session and its elapsed share (a percentage) as the
 * progress.
 */
class ScheduleUpdate(
    private val blocking: ScheduleBlockingItemModel,
    private val progress: Float,
    private val kind: Int,
) : (ScheduleSessionState) -> ScheduleSessionState {
    override fun invoke(state: ScheduleSessionState): ScheduleSessionState = when (kind) {
        0 -> state.copy(activeSessionData = blocking, progress = progress)
        else -> state
    }
}
