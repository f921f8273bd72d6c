package roomstate

import app.appusage.FocusSessionState
import com.airbnb.mvrx.Success
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse
import retrofit2.Response

/**
 * Stores a joined room in FocusSessionState; kind 2 (joinRoomCoroutine) keeps the response, the
 * room (as joinRoomResult), its id and its creator's name.
 */
class JoinedRoomReducer(
    private val response: Response<JoinRoomResponse>,
    @Suppress("unused") private val kind: Int,
) : (FocusSessionState) -> FocusSessionState {
    override fun invoke(state: FocusSessionState): FocusSessionState {
        val data = response.body()?.data
        return state.copy(
            joinRoomResponse = response,
            joinRoomResult = Success(data),
            roomId = data?.room?.roomId,
            roomCreatorName = data?.roomCreator?.username ?: ""
        )
    }
}
