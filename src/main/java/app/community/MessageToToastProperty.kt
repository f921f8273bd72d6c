/*
 * A reflective property reference that reads messageToToast from a CommunityState, casting the
 * receiver to that type first.
 */
package app.community

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

object MessageToToastProperty : PropertyReference1Impl(
    CommunityState::class.java,
    "messageToToast",
    "getMessageToToast()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).messageToToast
    }
}
