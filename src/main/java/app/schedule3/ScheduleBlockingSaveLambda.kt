package app.schedule3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Bundles everything one update of the schedule card's emergency text and countdown
 * (BlockingTimerUpdater) needs so it can be started later as a single suspend call.
 */
class ScheduleBlockingSaveLambda(
    val scope: CoroutineScope,
    val isEnabled: Boolean,
    val enabledState: MutableState<String>,
    val blockingItem: ScheduleBlockingItemModel,
    val context: Context,
    val loadingState: Ref.ObjectRef<MutableState<Long>>,
    val startTime: Long,
    val endTime: Long,
    val errorState: Ref.ObjectRef<MutableState<Long>>,
    val selectedState: MutableState<Long>,
    val confirmState: MutableState<Long>,
    val dismissState: MutableState<Long>
) {

    // The receiving scope is not used; the work is launched in [scope] on the IO dispatcher.
    suspend operator fun invoke(receiver: CoroutineScope) {
        // Returns as soon as the job is launched, so callers cannot assume the save has finished
        // when this returns.
        scope.launch(Dispatchers.IO) {
            // The selected, confirm and dismiss states go to the last end, last start and last
            // days slots.
            BlockingTimerUpdater(
                isEmergencyMode = isEnabled,
                remainingText = enabledState,
                scheduleItem = blockingItem,
                context = context,
                nextStartMillisRef = loadingState,
                startMillis = startTime,
                endMillis = endTime,
                remainingMillisRef = errorState,
                lastInputEndMillis = selectedState,
                lastInputStartMillis = confirmState,
                lastInputDays = dismissState
            )
        }
    }
}
