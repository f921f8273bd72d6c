/*
 * Property reference to InviteFriendState.userInviteLink; get casts the receiver, so any other
 * receiver type throws.
 */
package app.ui5

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object UserInviteLinkProperty : PropertyReference1Impl(
    InviteFriendState::class.java,
    "userInviteLink",
    "getUserInviteLink()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as InviteFriendState).userInviteLink
}
