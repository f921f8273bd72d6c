/*
 * Gives reflective, property-style read access to a FocusSessionState's isBottomSheetOpen flag
 * through one shared INSTANCE, whose get casts its receiver to FocusSessionState and returns that
 * flag.
 */
package app.ui.composables

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class BottomSheetOpenProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? =
        (receiver as FocusSessionState).isBottomSheetOpen

    companion object {
        @JvmField
        val INSTANCE = BottomSheetOpenProperty(FocusSessionState::class.java, "isBottomSheetOpen", "isBottomSheetOpen()Z", 0)
    }
}
