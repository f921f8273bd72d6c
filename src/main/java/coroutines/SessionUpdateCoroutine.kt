/*
 * A suspend block run in a coroutine scope. Only kind 4 acts: it hands the view model's c a copy
 * step that sets isSessionStarted to the captured running flag.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import viewmodel.c

/**
 * The block FocusSessionViewModel.setSessionRunning launches: kind 4 marks the focus session as
 * started or not.
 */
class SessionUpdateCoroutine(
    private val viewModel: FocusSessionViewModel,
    private val running: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 4 matches no branch, so invoke returns without touching the view
        // model.
        when (kind) {
            4 -> viewModel.c { copy(isSessionStarted = running) }
        }
    }
}
