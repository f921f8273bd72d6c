package app.focus2

import app.appusage.FocusSessionState
import app.appusage.JoinRoomCoroutine2
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * Joining the room of a shared code as the block that ActionHandler executes: JoinRoomCoroutine2
 * with the room id, the state, the message callback and the success callback.
 */
class JoinRoomCoroutine(
    private val viewModel: FocusSessionViewModel,
    private val roomId: String,
    private val state: FocusSessionState,
    private val onMessage: (Any?) -> Any?,
    private val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Result<Any> {
    override suspend fun invoke(): Result<Any> =
        JoinRoomCoroutine2(viewModel, roomId, state, { onMessage(it) }, { onSuccess() })
}
