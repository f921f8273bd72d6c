/*
 * Reads the same userInviteLink getter as UserInviteLinkProperty, casting the receiver to
 * InviteFriendState and returning the Async value.
 */
package app.friends

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object UserInviteLinkReference : PropertyReference1Impl(
    InviteFriendState::class.java,
    "userInviteLink",
    "getUserInviteLink()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as InviteFriendState).userInviteLink
    }
}
