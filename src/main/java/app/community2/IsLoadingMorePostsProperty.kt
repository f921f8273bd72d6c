package app.community2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl as a0_2

class IsLoadingMorePostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : a0_2(owner, name, signature, flags) {

    /**
     * The receiver must be a CommunityState, or the cast throws ClassCastException.
     */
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
