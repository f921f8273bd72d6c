/*
 * Property reference whose get returns isLoadingMorePost from a CommunityState, cast from the
 * untyped receiver; the single instance names the owner class and the getter, which returns a
 * Boolean per its signature.
 */
package app.community2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class IsLoadingMorePostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CommunityState).isLoadingMorePost

    companion object {
        @JvmField
        val instance: IsLoadingMorePostsProperty = IsLoadingMorePostsProperty(
            CommunityState::class.java,
            "isLoadingMorePost",
            "isLoadingMorePost()Z",
            0
        )
    }
}
