/*
 * Reads isCommentSubmitSuccess, an Async per the getter signature, off a CommunityState through
 * the shared INSTANCE reference, so every caller passes the same object naming that property.
 */
package app.ui.components

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class IsCommentSubmitSuccessProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).isCommentSubmitSuccess
    }

    companion object {
        @JvmField
        val INSTANCE: IsCommentSubmitSuccessProperty = IsCommentSubmitSuccessProperty(
            CommunityState::class.java,
            "isCommentSubmitSuccess",
            "isCommentSubmitSuccess()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
