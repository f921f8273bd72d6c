/*
 * Property reference that returns a FocusSessionState's isLoading flag through the shared
 * INSTANCE; its signature uses the is-prefixed getter form for a Boolean.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.isLoading]. */
class IsLoadingProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The Boolean result comes back boxed as Any?.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).isLoading
    }

    companion object {
        @JvmField
        val INSTANCE = IsLoadingProperty(FocusSessionState::class.java, "isLoading", "isLoading()Z", 0)
    }
}
