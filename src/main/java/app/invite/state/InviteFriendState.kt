package app.invite.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * All three async fields default to Uninitialized; invitedMessageUsers starts empty.
 */
data class InviteFriendState(
    val userInviteLink: Async<InviteFriendDto> = Uninitialized,
    val userFriendsData: Async<AllFriendRequests> = Uninitialized,
    val invitedMessageUsers: List<Pair<String, Int>> = emptyList(),
    val isInstaStoryImageUploaded: Async<Boolean> = Uninitialized,
) : MavericksState
