/*
 * A property reference that reads isShowRestoreStreak from a SettingPageState; any other or null
 * receiver fails the cast in get.
 */
package app.settings

import kotlin.jvm.internal.PropertyReference1Impl
import settingspage.SettingPageState

object IsShowRestoreStreakProperty : PropertyReference1Impl(SettingPageState::class.java, "isShowRestoreStreak", "isShowRestoreStreak()Z", 0) {

    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingPageState).isShowRestoreStreak
    }
}
