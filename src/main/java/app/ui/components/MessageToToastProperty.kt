/*
 * Reads messageToToast, a String per the getter signature, off a CommunityState through the shared
 * INSTANCE reference; get fails on a receiver of any other type.
 */
package app.ui.components

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class MessageToToastProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).messageToToast
    }

    companion object {
        @JvmField
        val INSTANCE: MessageToToastProperty = MessageToToastProperty(
            CommunityState::class.java,
            "messageToToast",
            "getMessageToToast()Ljava/lang/String;",
            0
        )
    }
}
