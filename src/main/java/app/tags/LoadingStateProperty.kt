/*
 * Exposes CommunityState.isLoading as a Kotlin property reference, shared through the
 * isLoadingProperty singleton.
 */
package app.tags

import app.callbacks.CommunityState
import kotlin.jvm.internal.PropertyReference1Impl

class LoadingStateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast fails for a null or non-CommunityState receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as CommunityState).isLoading

    companion object {
        @JvmField
        val isLoadingProperty = LoadingStateProperty(CommunityState::class.java, "isLoading", "isLoading()Z", 0)
    }
}
