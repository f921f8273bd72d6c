/*
 * Exposes ScheduleSessionState's isBottomSheetOpen flag through a reusable one-argument property
 * reference object.
 */
package app.focus.lists

import app.schedule.ScheduleSessionState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ScheduleSessionState.isBottomSheetOpen
object IsBottomSheetOpenProperty : PropertyReference1Impl(
    ScheduleSessionState::class.java,
    "isBottomSheetOpen",
    "isBottomSheetOpen()Z",
    0
) {
    /**
     * Returns the flag boxed as Any; receivers that are not ScheduleSessionState fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScheduleSessionState).isBottomSheetOpen
}
