/*
 * Reads selectedApps, a java.util.List per the signature, off an AppDetoxState through the shared
 * INSTANCE reference; get fails on any other receiver type.
 */
package app.features.appdetox

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

class SelectedAppsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AppDetoxState).selectedApps
    }

    companion object {
        @JvmField
        val INSTANCE: SelectedAppsProperty =
            SelectedAppsProperty(AppDetoxState::class.java, "selectedApps", "getSelectedApps()Ljava/util/List;", 0)
    }
}
