/*
 * Serves as a reflective property reference to buddyList on SettingsPageState. INSTANCE holds the
 * owner class, the name and the JVM getter descriptor, and get reads the property directly.
 */
package app.settings

import kotlin.jvm.internal.PropertyReference1Impl
import settingspage.SettingPageState as SettingsPageState

class BuddyListProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a SettingsPageState throws ClassCastException.
        return (receiver as SettingsPageState).buddyList
    }

    companion object {
        @JvmField
        val INSTANCE = BuddyListProperty(
            SettingsPageState::class.java,
            "buddyList",
            "getBuddyList()Ljava/util/List;",
            0
        )
    }
}
