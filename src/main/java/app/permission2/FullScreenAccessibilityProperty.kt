/*
 * Gives a property reference that reads showFullScreenAccessibilityPermissionPage from a
 * LandingPageState. The shared INSTANCE carries the owner class, property name and getter
 * signature, and get throws ClassCastException for any other receiver type.
 */
package app.permission2

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

class FullScreenAccessibilityProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LandingPageState).showFullScreenAccessibilityPermissionPage
    }
    companion object {
        @JvmField
        val INSTANCE = FullScreenAccessibilityProperty(
            LandingPageState::class.java,
            "showFullScreenAccessibilityPermissionPage",
            "getShowFullScreenAccessibilityPermissionPage()Z",
            0
        )
    }
}
