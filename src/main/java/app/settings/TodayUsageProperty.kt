/*
 * A property reference that reads todayUsage from a SettingPageState; any other receiver fails the
 * cast in get.
 */
package app.settings

import kotlin.jvm.internal.PropertyReference1Impl
import settingspage.SettingPageState

object TodayUsageProperty : PropertyReference1Impl(SettingPageState::class.java, "todayUsage", "getTodayUsage()J", 0) {

    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingPageState).todayUsage
    }
}
