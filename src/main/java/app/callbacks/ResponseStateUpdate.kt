/*
 * Reads response.body() and copies part of it into a state copy. For cases 0 and 1, the upload
 * response message becomes messageToToast, falling back to an empty string when the body or the
 * message is null. Any other caseId wraps the JoinRoomResponse data in Success as joinRoomResult.
 */
package app.callbacks

import app.appusage.FocusSessionState
import com.airbnb.mvrx.Success
import retrofit2.Response
import org.syretec.galvebex.features.community.data.CommunityImageUploadResponse
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse

/** Copies the result carried by [response] into the state picked by [caseId]. */
class ResponseStateUpdate(val response: Response<*>, val caseId: Int) : Function1<Any, Any> {
    override operator fun invoke(receiver: Any): Any = when (caseId) {
        0 -> (receiver as CommunityState).copy(messageToToast = (response.body() as CommunityImageUploadResponse?)?.message ?: "")
        1 -> (receiver as CommunityState).copy(messageToToast = (response.body() as CommunityImageUploadResponse?)?.message ?: "")
        else -> (receiver as FocusSessionState).copy(
            joinRoomResult = Success((response.body() as JoinRoomResponse?)?.data))
    }
}
