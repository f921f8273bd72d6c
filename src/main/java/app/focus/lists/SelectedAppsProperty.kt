/*
 * Property reference to ScheduleSessionState.selectedApps. get casts its receiver and returns the
 * app list, and throws ClassCastException for any other type.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedAppsProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedApps",
    "getSelectedApps()Ljava/util/List;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ScheduleSessionState).selectedApps
    }
}
