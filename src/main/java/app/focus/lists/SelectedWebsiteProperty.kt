/*
 * Property reference to ScheduleSessionState.selectedWebsite. get casts its receiver and returns
 * the website list, and throws ClassCastException for any other type.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedWebsiteProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedWebsite",
    "getSelectedWebsite()Ljava/util/List;",
    0
) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ScheduleSessionState).selectedWebsite
    }
}
