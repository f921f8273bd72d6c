/*
 * Reference object for FocusSessionState.isCurrentUserWon whose get returns the boxed Boolean;
 * INSTANCE is built once in the companion, and the cast throws for receivers that are not
 * FocusSessionState.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class IsCurrentUserWonProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).isCurrentUserWon

    companion object {
        @JvmField
        val INSTANCE = IsCurrentUserWonProperty(
            FocusSessionState::class.java,
            "isCurrentUserWon",
            "isCurrentUserWon()Z",
            0,
        )
    }
}
