/*
 * Reads postDetailItemPostData off a CommunityState through the shared INSTANCE reference; the
 * signature records an Async return, and get casts its receiver, failing on any other type.
 */
package app.ui.components

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class PostDetailItemPostDataProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CommunityState).postDetailItemPostData
    }

    companion object {
        @JvmField
        val INSTANCE: PostDetailItemPostDataProperty = PostDetailItemPostDataProperty(
            CommunityState::class.java,
            "postDetailItemPostData",
            "getPostDetailItemPostData()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
