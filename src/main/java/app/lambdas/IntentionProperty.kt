/*
 * Property reference that returns a FocusSessionState's intention, exposed through one shared
 * INSTANCE whose signature names a getter returning a Pair.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.intention]. */
class IntentionProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Throws on a receiver that is null or of another type.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).intention
    }

    companion object {
        @JvmField
        val INSTANCE = IntentionProperty(
            FocusSessionState::class.java,
            "intention",
            "getIntention()Lkotlin/Pair;",
            0
        )
    }
}
