package app.invite

import app.invite.state.InviteFriendState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * Written (r31-d) from its one caller, app.functional.ActionDispatcherAppKinds kind 24: the reducer
 * of the Instagram story screenshot upload (InviteUriTask). Kind 2 stores the upload's progress as
 * InviteFriendState.isInstaStoryImageUploaded: true once the server answers 200.
 */
class InviteErrorHandler(private val kind: Int) : (InviteFriendState, Async<*>) -> InviteFriendState {
    override fun invoke(state: InviteFriendState, result: Async<*>): InviteFriendState = when (kind) {
        2 -> state.copy(
            isInstaStoryImageUploaded = when (result) {
                is Success -> Success(result() == 200)
                is Fail -> Fail(result.error)
                is Loading -> Loading()
                else -> Uninitialized
            }
        )
        else -> state
    }
}
