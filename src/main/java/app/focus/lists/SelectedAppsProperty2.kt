/*
 * Exposes ScheduleSessionState's selectedApps list through a reusable one-argument property
 * reference object.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ScheduleSessionState.selectedApps
object SelectedAppsProperty2 : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedApps",
    "getSelectedApps()Ljava/util/List;",
    0
) {
    /**
     * A receiver that is not a ScheduleSessionState, including null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScheduleSessionState).selectedApps
}
