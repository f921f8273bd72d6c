/*
 * Property reference to ScheduleSessionState.isLoading. get casts its receiver and reads the flag,
 * and any other receiver type throws ClassCastException.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object LoadingStateProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ScheduleSessionState).isLoading
    }
}
