/*
 * Reacts to lifecycle events by launching a DetoxBlockCoroutine on the given scope each time the
 * owner resumes. The same state holders and AppDetoxItemModel instance are reused for every
 * launch.
 */
package app.detox.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class DetoxResumeObserver(
    private val coroutineScope: CoroutineScope,
    private val isBlockingActive: Boolean,
    private val blockingEndState: g1.a1_2,
    private val appDetoxItem: AppDetoxItemModel,
    private val limitState: g1.a1_2,
    private val usageState: g1.a1_2,
    private val remainingState: g1.a1_2,
    private val packageName: String,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

        // Only ON_RESUME does anything. Each resume launches a fresh coroutine, and nothing here
        // cancels one still running from an earlier resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            val refreshBlock = DetoxBlockCoroutine(
                isBlockingActive,
                blockingEndState,
                appDetoxItem,
                limitState,
                usageState,
                remainingState,
                packageName
            )
            coroutineScope.launch(block = refreshBlock)
        }
    }
}
