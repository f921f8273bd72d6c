/*
 * Serves as a reflective property reference to isUserDelete on SettingsPageState, whose descriptor
 * declares a getter returning com.airbnb.mvrx.Async. INSTANCE is the shared reference, and get
 * reads the field from the receiver.
 */
package app.settings

import kotlin.jvm.internal.PropertyReference1Impl
import settingspage.SettingPageState as SettingsPageState

class IsUserDeleteProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver of any other type throws ClassCastException.
        return (receiver as SettingsPageState).isUserDelete
    }

    companion object {
        @JvmField
        val INSTANCE = IsUserDeleteProperty(
            SettingsPageState::class.java,
            "isUserDelete",
            "isUserDelete()Lcom/airbnb/mvrx/Async;",
            0
        )
    }
}
