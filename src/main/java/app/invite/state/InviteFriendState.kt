package app.invite.state

import com.airbnb.mvrx.Async as AsyncState
import com.airbnb.mvrx.Uninitialized as InviteLinkLoaded
import com.airbnb.mvrx.MavericksState as UiState

/**
 * All three async fields default to InviteLinkLoaded; invitedMessageUsers starts empty.
 */
data class InviteFriendState(
    val userInviteLink: AsyncState<InviteFriendDto> = InviteLinkLoaded,
    val userFriendsData: AsyncState<AllFriendRequests> = InviteLinkLoaded,
    val invitedMessageUsers: List<Pair<String, Int>> = emptyList(),
    val isInstaStoryImageUploaded: AsyncState<Boolean> = InviteLinkLoaded,
) : UiState
