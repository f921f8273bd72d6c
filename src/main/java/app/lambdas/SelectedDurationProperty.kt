/*
 * Property reference that returns a FocusSessionState's selectedDuration as a Pair, reached
 * through the shared INSTANCE built with the owner class, name and getter signature.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.selectedDuration]. */
class SelectedDurationProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null or mismatched receiver makes the cast throw.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).selectedDuration
    }

    companion object {
        @JvmField
        val INSTANCE = SelectedDurationProperty(
            FocusSessionState::class.java,
            "selectedDuration",
            "getSelectedDuration()Lkotlin/Pair;",
            0
        )
    }
}
