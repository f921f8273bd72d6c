/*
 * A reflective property reference that casts its receiver to InviteFriendState and returns its
 * userInviteLink Async value untyped.
 */
package app.friends

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object UserInviteLinkProperty : PropertyReference1Impl(
    InviteFriendState::class.java,
    "userInviteLink",
    "getUserInviteLink()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as InviteFriendState).userInviteLink
    }
}
