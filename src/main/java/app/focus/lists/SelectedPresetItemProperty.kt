/*
 * Property reference for ScheduleSessionState.selectedPresetItem. get casts the receiver and reads
 * the property. INSTANCE carries the owner class, name and JVM getter signature, whose return type
 * is ScheduleBlockingData. A receiver of another type fails the cast.
 */
package app.focus.lists

import kotlin.jvm.internal.PropertyReference1Impl

import app.schedule.ScheduleSessionState

class SelectedPresetItemProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ScheduleSessionState).selectedPresetItem
    }

    companion object {
        @JvmField
        val INSTANCE = SelectedPresetItemProperty(
            ScheduleSessionState::class.java,
            "selectedPresetItem",
            "getSelectedPresetItem()Lorg/syretec/galvebex/features/scheduleSession/data/ScheduleBlockingData;",
            0
        )
    }
}
