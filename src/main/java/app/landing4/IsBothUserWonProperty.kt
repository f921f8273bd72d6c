/*
 * Reads FocusSessionState.isBothUserWon through a shared reflective reference; the Boolean comes
 * back boxed as Any?, and the JVM signature keeps the is-prefixed name with no get prefix.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class IsBothUserWonProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).isBothUserWon

    companion object {
        @JvmField
        val INSTANCE = IsBothUserWonProperty(
            FocusSessionState::class.java,
            "isBothUserWon",
            "isBothUserWon()Z",
            0,
        )
    }
}
