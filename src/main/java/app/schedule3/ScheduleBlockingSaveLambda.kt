package app.schedule3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Bundles everything one save needs so the save can be started later as a single suspend call.
 */
class ScheduleBlockingSaveLambda(
    val scope: CoroutineScope,
    val isEnabled: Boolean,
    val enabledState: MutableState<Boolean>,
    val blockingItem: ScheduleBlockingItemModel,
    val context: Context,
    val loadingState: i0_2,
    val startTime: Long,
    val endTime: Long,
    val errorState: i0_2,
    val selectedState: MutableState<Boolean>,
    val confirmState: MutableState<Boolean>,
    val dismissState: MutableState<Boolean>
) {

    // The receiving scope is not used; the work is launched in [scope] on the IO dispatcher.
    suspend operator fun invoke(receiver: CoroutineScope) {
        // Returns as soon as the job is launched, so callers cannot assume the save has finished
        // when this returns.
        scope.launch(Dispatchers.IO) {
            // The selected, confirm and dismiss states go to the whitelist, accessibility and
            // write-settings slots.
            ScheduleBlockingManager.saveBlockingItem(
                context = context,
                isEnabled = isEnabled,
                enabledState = enabledState,
                blockingItem = blockingItem,
                isLoading = loadingState,
                startTime = startTime,
                endTime = endTime,
                hasError = errorState,
                isWhitelist = selectedState,
                onAccessibility = confirmState,
                onWriteSettings = dismissState
            )
        }
    }
}
