/*
 * Property reference whose get reads appListToShow from a FocusSessionState receiver;
 * appListToShowProperty is the single shared instance, holding the owner class and the
 * List-returning getter signature.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class AppListToShowReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Throws ClassCastException for any other receiver type.
     */
    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).appListToShow

    companion object {
        @JvmField
        val appListToShowProperty: AppListToShowReference =
            AppListToShowReference(FocusSessionState::class.java, "appListToShow", "getAppListToShow()Ljava/util/List;", 0)
    }
}
