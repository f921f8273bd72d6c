/*
 * Reads appListToShow off a FocusSessionState by reflection, through one shared INSTANCE that
 * records the owner class, the property name and the JVM getter signature.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.appListToShow]. */
class AppListToShowProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast throws when the receiver is null or not a FocusSessionState.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).appListToShow
    }

    companion object {
        @JvmField
        val INSTANCE = AppListToShowProperty(
            FocusSessionState::class.java,
            "appListToShow",
            "getAppListToShow()Ljava/util/List;",
            0
        )
    }
}
