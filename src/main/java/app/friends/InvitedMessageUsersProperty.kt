/*
 * A reflective property reference to InviteFriendState.invitedMessageUsers; get casts its receiver
 * to that state and returns the list untyped as Any.
 */
package app.friends

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object InvitedMessageUsersProperty : PropertyReference1Impl(
    InviteFriendState::class.java,
    "invitedMessageUsers",
    "getInvitedMessageUsers()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as InviteFriendState).invitedMessageUsers
    }
}
