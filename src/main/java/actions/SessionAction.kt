package actions

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.landing3.LandingPageUtils
import app.schedule.ScheduleSessionRemover
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * A schedule form's action; [kind] 8 is the delete link of ScheduleSessionContent: it deletes the
 * schedule held in [blockingItemState] on the view model's scope, then ends the flow and reports
 * the deletion, as app.blocking.AppDetoxAction mode 0 does (after the buddy's confirmation under strict mode).
 */
class SessionAction(
    @JvmField val context: Context,
    @JvmField val viewModel: SchedulePageViewModel,
    @JvmField val landingViewModel: LandingPageViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val dialogState: SnackbarHostState,
    @JvmField val blockingItemState: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Under strict mode the buddy confirms the delete first, as the first commit's
            // delete_schedule (FeedbackActionLambda 1) asks it.
            8 -> app.mapping.requireBuddyAuth(context, app.dialogs.ConfirmationType.DELETE_SCHEDULE_SESSION) {
                val item = blockingItemState.value as ScheduleBlockingItemModel?
                if (item != null) {
                    viewModel.b.launch(Dispatchers.IO) { ScheduleSessionRemover.removeScheduleSession(item) }
                }
                landingViewModel.startFlaggedFlow(false)
                LandingPageUtils.onSessionEvent(scope, dialogState, landingViewModel, true)
            }
        }
    }
}
