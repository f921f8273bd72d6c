package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * What runs once a selection's apps are saved; [kind] picks it. Kind 7 (the schedule selection
 * page's save, app.focus.lists.ActionCallbackAppKinds kind 0): the chosen websites and keywords go
 * to the schedule's state as well, then [onDone] runs.
 */
class SaveCompletionAction(
    @JvmField val viewModel: Any?,
    @JvmField val websites: SnapshotStateList<*>,
    @JvmField val keywords: SnapshotStateList<*>,
    @JvmField val onDone: () -> Unit,
    @JvmField val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                val scheduleViewModel = viewModel as SchedulePageViewModel
                scheduleViewModel.updateBlockings((websites as SnapshotStateList<String>).toList())
                scheduleViewModel.updateSessions((keywords as SnapshotStateList<String>).toList())
                onDone()
            }
            else -> throw IllegalStateException("SaveCompletionAction kind $kind is not written yet")
        }
    }
}
