package app.invite.state

import app.state.AsyncState
import app.state.InviteLinkLoaded
import app.state.UiState

/**
 * All three async fields default to InviteLinkLoaded; invitedMessageUsers starts empty.
 */
data class InviteFriendState(
    val userInviteLink: AsyncState<InviteFriendDto> = InviteLinkLoaded,
    val userFriendsData: AsyncState<AllFriendRequests> = InviteLinkLoaded,
    val invitedMessageUsers: List<Pair<String, Int>> = emptyList(),
    val isInstaStoryImageUploaded: AsyncState<Boolean> = InviteLinkLoaded,
) : UiState
