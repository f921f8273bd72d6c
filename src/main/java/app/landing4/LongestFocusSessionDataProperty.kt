/*
 * Reference to FocusSessionState.longestFocusSessionData: get casts the receiver, throwing for
 * null or other types, and returns a value the signature declares as FocusSessionCompletedData;
 * INSTANCE is created once in the companion.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class LongestFocusSessionDataProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).longestFocusSessionData

    companion object {
        @JvmField
        val INSTANCE = LongestFocusSessionDataProperty(
            FocusSessionState::class.java,
            "longestFocusSessionData",
            "getLongestFocusSessionData()Lorg/syretec/galvebex/features/shareFocusSessionComplete/data/FocusSessionCompletedData;",
            0,
        )
    }
}
