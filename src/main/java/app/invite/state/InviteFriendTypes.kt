package app.invite.state

import org.syretec.galvebex.features.inviteFriend.data.ListOfFriendsResponse

/** The user's invite link, as InviteFriendState.userInviteLink holds it. */
typealias InviteFriendDto = String

/** The user's friends, as the friends call answers them (InviteFriendState.userFriendsData). */
typealias AllFriendRequests = ListOfFriendsResponse
