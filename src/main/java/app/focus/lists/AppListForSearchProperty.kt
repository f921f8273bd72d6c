/*
 * Exposes ScheduleSessionState's getAppListForSearch value through a reusable one-argument
 * property reference object.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ScheduleSessionState.getAppListForSearch
object AppListForSearchProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "getAppListForSearch",
    "getGetAppListForSearch()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * Any receiver that is not a ScheduleSessionState, null included, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScheduleSessionState).getAppListForSearch
}
