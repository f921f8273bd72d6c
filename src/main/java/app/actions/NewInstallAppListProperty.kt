/*
 * Exposes LandingPageState.newInstallAppList as a property reference: get casts its receiver and
 * returns the list, and INSTANCE is the one shared reference. A null or foreign receiver throws on
 * the cast.
 */
package app.actions

import kotlin.jvm.internal.PropertyReference1Impl
import app.landing2.LandingPageState

class NewInstallAppListProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as LandingPageState).newInstallAppList

    companion object {
        @JvmField
        val INSTANCE = NewInstallAppListProperty(LandingPageState::class.java, "newInstallAppList",
            "getNewInstallAppList()Ljava/util/List;", 0)
    }
}
