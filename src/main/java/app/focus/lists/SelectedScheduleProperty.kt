/*
 * Property reference to ScheduleSessionState.selectedTimeScheduleForEdit, whose signature declares
 * a ScheduleBlockingItemModel return. get casts its receiver and returns that value, and throws
 * ClassCastException for any other type.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedScheduleProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedTimeScheduleForEdit",
    "getSelectedTimeScheduleForEdit()Lorg/syretec/galvebex/data/database/scheduleBlockingData/ScheduleBlockingItemModel;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ScheduleSessionState).selectedTimeScheduleForEdit
    }
}
