/*
 * Exposes LandingPageState.isBuddyChanged as a property reference: get casts the receiver and
 * reads the property, and INSTANCE is the shared reference. A null or non-LandingPageState
 * receiver throws.
 */
package app.actions

import kotlin.jvm.internal.PropertyReference1Impl
import app.landing2.LandingPageState

class IsBuddyChangedProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as LandingPageState).isBuddyChanged

    companion object {
        @JvmField
        val INSTANCE = IsBuddyChangedProperty(LandingPageState::class.java, "isBuddyChanged",
            "isBuddyChanged()Lcom/airbnb/mvrx/Async;", 0)
    }
}
