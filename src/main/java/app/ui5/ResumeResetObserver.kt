/*
 * Lifecycle observer that logs each event and, on resume, resets the two shared flags.
 */
package app.ui5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import app.logging.Logger2
import logging.LoggerHolder

class ResumeResetObserver(
    val eventKind: Int,
    val enabledState: MutableState<Boolean>,
    val visibleState: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val logger = LoggerHolder.instance
        event.toString()
        logger.log()
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Clears both flags once the screen is resumed
                if (enabledState.value) {
                    enabledState.value = false
                    visibleState.value = false
                }
            }
            else -> {
                // Events other than resume are only logged.
                event.toString()
                Logger2.log()
            }
        }
    }
}
