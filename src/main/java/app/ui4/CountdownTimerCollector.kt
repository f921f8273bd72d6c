package app.ui4

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Collector for the countdown timer that manages loading state and progress.
 */
class CountdownTimerCollector(
    val timer: ProgressCountdownTimer,
    val isLoading: MutableState<Boolean>,
    val progress: MutableState<Float>
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(emitter: PressGestureScope, duration: Offset) {
        isLoading.value = true
        timer.start()
        emitter.await()
        isLoading.value = false
        timer.cancel()
        // Progress is reset to 0 only while it is at most 1. Larger values are left as they are.
        if (progress.value <= 1f) progress.value = 0f
    }

}

/** Waits until the press ends (released or cancelled). */
private suspend fun PressGestureScope.await(): Boolean = tryAwaitRelease()
