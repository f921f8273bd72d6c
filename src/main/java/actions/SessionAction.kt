package actions

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.landing.content.FeedbackActionLambda
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * A schedule form's action; [kind] 8 is the delete link of ScheduleSessionContent: the first
 * commit's delete_schedule (app.landing.content.FeedbackActionLambda 1, over the same values), which
 * logs it and, after the buddy's confirmation under strict mode, deletes the schedule held in
 * [blockingItemState] (app.blocking.AppDetoxAction mode 0).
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
            8 -> FeedbackActionLambda(context, viewModel, landingViewModel, scope, dialogState, blockingItemState, 1).invoke()
        }
    }
}
