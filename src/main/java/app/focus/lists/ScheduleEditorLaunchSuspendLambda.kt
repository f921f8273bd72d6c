/*
 * Saves the schedule held in scheduleState through saveSchedule after a one-second pause. The
 * website, keyword and selected-app lists are read from their states at that moment. Missing
 * schedule fields fall back to a fixed default image string, an empty title and hour 0. The final
 * argument is an ActionCallback built from the view model, the loading flag, the review manager
 * and the context.
 */
package app.focus.lists

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.schedule.ScheduleSessionUtils.saveSchedule
import app.ui.composables.ActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

/**
 * All collaborators are captured at construction, but each state is read only inside invoke, after
 * the delay.
 */
internal class ScheduleEditorLaunchSuspendLambda(
    private val scope: x5.t_2,
    private val scheduleState: MutableState<ScheduleBlockingData?>,
    private val viewModel: SchedulePageViewModel,
    private val context: Context,
    private val landingViewModel: LandingPageViewModel,
    private val websitesState: State<List<String?>?>,
    private val keywordsState: State<List<String?>?>,
    private val selectedAppsState: State<List<String?>?>,
    private val isLoadingState: MutableState<Boolean?>,
    private val reviewManager: com.google.android.play.core.review.b_2
) : suspend (CoroutineScope) -> Unit {
    /** The form RequestReviewAction (Java) builds: the compiled lambda's trailing continuation, unused. */
    constructor(
        scope: x5.t_2, scheduleState: MutableState<ScheduleBlockingData?>, viewModel: SchedulePageViewModel, context: Context,
        landingViewModel: LandingPageViewModel, websitesState: State<List<String?>?>, keywordsState: State<List<String?>?>,
        selectedAppsState: State<List<String?>?>, isLoadingState: MutableState<Boolean?>,
        reviewManager: com.google.android.play.core.review.b_2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(scope, scheduleState, viewModel, context, landingViewModel, websitesState, keywordsState, selectedAppsState, isLoadingState, reviewManager)

    override suspend fun invoke(launchScope: CoroutineScope) {
        // Waits 1000 ms before reading any state, so edits made during that second are included in
        // the save.
        delay(1000L)
        // Start and end times are taken as hours and turned into milliseconds; for example,
        // startTime 9 gives 9 × 3,600,000 = 32,400,000. All seven day indexes 0 to 6 are passed,
        // and the three list states are cast to non-null lists.
        saveSchedule(
            scope,
            (scheduleState.value?.image ?: "\uD83C\uDFAF"),
            viewModel,
            TextFieldValue(scheduleState.value?.title ?: ""),
            ((scheduleState.value?.startTime?.toInt() ?: 0) * (60 * 60 * 1000)).toLong(),
            ((scheduleState.value?.endTime?.toInt() ?: 0) * (60 * 60 * 1000)).toLong(),
            arrayListOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6
            ),
            websitesState.value as List<String>,
            keywordsState.value as List<String>,
            selectedAppsState.value as List<String>,
            context,
            false,
            null,
            null,
            landingViewModel,
            ActionCallback(viewModel, isLoadingState, reviewManager, context) as () -> Unit
        )
    }
}
