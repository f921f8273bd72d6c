/*
 * A reflective property reference that casts its receiver to InviteFriendState and returns its
 * userFriendsData Async value untyped.
 */
package app.friends

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object UserFriendsDataProperty : PropertyReference1Impl(
    InviteFriendState::class.java,
    "userFriendsData",
    "getUserFriendsData()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as InviteFriendState).userFriendsData
    }
}
