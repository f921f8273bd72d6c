/*
 * A reflective reference to InviteFriendState.isInstaStoryImageUploaded, whose JVM getter has no
 * get prefix, as its descriptor shows; get returns the Async value.
 */
package app.friends

import app.invite.state.InviteFriendState
import kotlin.jvm.internal.PropertyReference1Impl

object IsInstaStoryImageUploadedProperty : PropertyReference1Impl(
    InviteFriendState::class.java,
    "isInstaStoryImageUploaded",
    "isInstaStoryImageUploaded()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as InviteFriendState).isInstaStoryImageUploaded
    }
}
