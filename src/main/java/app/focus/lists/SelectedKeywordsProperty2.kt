/*
 * Exposes ScheduleSessionState's selectedKeywords list through a reusable one-argument property
 * reference object.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ScheduleSessionState.selectedKeywords
object SelectedKeywordsProperty2 : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "selectedKeywords",
    "getSelectedKeywords()Ljava/util/List;",
    0
) {
    /**
     * A receiver that is not a ScheduleSessionState, including null, makes this cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScheduleSessionState).selectedKeywords
}
