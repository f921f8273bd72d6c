package app.appusage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * FocusSessionViewModel's session-data block: kind 0 (at start) keeps the running session's lists
 * of apps, websites and keywords in step with the stored selection for as long as the scope lives
 * (syncSelectedApps); any other kind reads them once (syncSelectedLists).
 */
class FocusSessionSyncLambda(
    private val viewModel: FocusSessionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.syncSelectedApps(scope)
            else -> viewModel.syncSelectedLists()
        }
    }
}
