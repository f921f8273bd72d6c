/*
 * A property reference that reads limitValue from a SettingPageState; other receivers fail the
 * cast in get.
 */
package app.settings

import kotlin.jvm.internal.PropertyReference1Impl
import settingspage.SettingPageState

object LimitValueProperty : PropertyReference1Impl(SettingPageState::class.java, "limitValue", "getLimitValue()J", 0) {

    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingPageState).limitValue
    }
}
