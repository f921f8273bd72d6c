package app.appusage

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomParams
import roomstate.JoinedRoomReducer
import timber.log.Timber
import viewmodel.setState

/**
 * Joins the room in [state]; on failure the error message tells why the room could not be joined.
 */
suspend fun FocusSessionViewModel.joinRoomCoroutine(state: FocusSessionState): Result<String> {

    val TAG = "roomJoined"

    val response = focusSessionRepository.joinRoom(
        token = GalvebexSharedPrefs.AUTH_TOKEN,
        joinRoomParams = JoinRoomParams(
            code = state.roomIdToJoin
        )
    )

    // Only a body status of 200 counts as joined, and only then is the state updated from the
    // response.
    if (response.body()?.status == 200) {
        setState(JoinedRoomReducer(response, 2))
        return Result.success(TAG)
    }

    Timber.e("${response.raw().code}")

    // HTTP 400 and 404 get specific messages; every other code fails with the plain TAG.
    return when (response.raw().code) {
        400 -> Result.failure(Throwable("roomJoined_room_not_active_or_filled"))
        404 -> Result.failure(Throwable("roomJoined_room_not_found"))
        else -> Result.failure(Throwable(TAG))
    }
}

/**
 * The room join as the block that FocusSessionDispatchLambda executes: joinRoomCoroutine on
 * [state].
 */
class JoinRoomCoroutine(
    private val viewModel: FocusSessionViewModel,
    private val state: FocusSessionState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Result<String> {
    override suspend fun invoke(): Result<String> = viewModel.joinRoomCoroutine(state)
}
