package actions

import app.schedule.pages.InnerSchedulePage
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * A click action over one view model; [kind] picks it. Kind 5 (the back arrow of the schedule's
 * blocklist page, app.focus.lists.BlocklistScreenContent): back to the schedule page, its
 * selection sheet closed.
 */
class ViewModelAction(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            5 -> {
                val scheduleViewModel = viewModel as SchedulePageViewModel
                scheduleViewModel.setSelectionType(InnerSchedulePage.NONE)
                scheduleViewModel.setSelectionSheetVisible(false)
            }
            else -> throw IllegalStateException("ViewModelAction kind $kind is not written yet")
        }
    }
}
