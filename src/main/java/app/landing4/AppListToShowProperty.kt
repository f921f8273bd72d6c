/*
 * Property reference for FocusSessionState.appListToShow: get casts its receiver to
 * FocusSessionState, so null or any other type throws, and INSTANCE records the getter signature
 * returning java.util.List.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class AppListToShowProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).appListToShow

    companion object {
        @JvmField
        val INSTANCE = AppListToShowProperty(
            FocusSessionState::class.java,
            "appListToShow",
            "getAppListToShow()Ljava/util/List;",
            0,
        )
    }
}
