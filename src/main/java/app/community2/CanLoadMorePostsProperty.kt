/*
 * Reads canWeLoadMorePostFromBackend from a CommunityState receiver as a property reference;
 * instance supplies the owner, the property name and its Boolean getter signature, and a receiver
 * of another type fails the cast.
 */
package app.community2

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class CanLoadMorePostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CommunityState).canWeLoadMorePostFromBackend

    companion object {
        @JvmField
        val instance: CanLoadMorePostsProperty = CanLoadMorePostsProperty(
            CommunityState::class.java,
            "canWeLoadMorePostFromBackend",
            "getCanWeLoadMorePostFromBackend()Z",
            0
        )
    }
}
