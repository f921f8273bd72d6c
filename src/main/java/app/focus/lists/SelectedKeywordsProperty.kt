/*
 * Property reference to ScheduleSessionState.selectedKeywords. get casts its receiver and returns
 * the keyword list, and throws ClassCastException for any other type.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedKeywordsProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedKeywords",
    "getSelectedKeywords()Ljava/util/List;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ScheduleSessionState).selectedKeywords
    }
}
