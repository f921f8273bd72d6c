/*
 * Property reference for ScheduleSessionState.selectedWebsite. get casts the receiver and returns
 * that value. INSTANCE records the owner, name and getter signature, which returns java.util.List.
 */
package app.focus.lists

import kotlin.jvm.internal.PropertyReference1Impl

import app.schedule.ScheduleSessionState

class SelectedWebsitesProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ScheduleSessionState).selectedWebsite
    }

    companion object {
        @JvmField
        val INSTANCE = SelectedWebsitesProperty(
            ScheduleSessionState::class.java,
            "selectedWebsite",
            "getSelectedWebsite()Ljava/util/List;",
            0
        )
    }
}
