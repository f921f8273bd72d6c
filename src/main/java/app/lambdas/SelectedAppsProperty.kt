/*
 * Property reference that returns a FocusSessionState's selectedApps; the shared INSTANCE carries
 * the owner class, the property name and a getter signature returning a List.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.selectedApps]. */
class SelectedAppsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Any receiver other than a FocusSessionState makes the cast throw.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).selectedApps
    }

    companion object {
        @JvmField
        val INSTANCE = SelectedAppsProperty(
            FocusSessionState::class.java,
            "selectedApps",
            "getSelectedApps()Ljava/util/List;",
            0
        )
    }
}
