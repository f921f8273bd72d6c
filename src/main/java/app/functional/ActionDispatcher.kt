package app.functional

import app.schedule.ScheduleSessionState as SchedulePageState
import app.schedule.pages.InnerSchedulePage as ScheduleWaitInfo

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

// The kinds that copy library internals (Compose runtime, pointer input, text input, fonts,
// saveable, Room, collection toString) stand in ActionDispatcherLibraryCopies.kt; the app kinds that no
// file constructs yet (landing, community, invite, onboarding, schedule blocking check) in
// ActionDispatcherAppKinds.kt. Both subclass this class and hand the kinds here on to it.

/**
 * Shared function object: [kind] selects which body runs, [captured] is the value that body closes over.
 */
open class ActionDispatcher(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Each kind casts captured, and usually p1, to its own types.
        return when (kind) {
            16 -> (this.captured as ScheduleBlockingItemModel?).let {
                (p1 as SchedulePageState).copy(
                    selectedTimeScheduleForEdit = it
                )

            }
            18 -> (this.captured as ScheduleBlockingData?).let {
                (p1 as SchedulePageState).copy(
                    selectedPresetItem = it
                )

            }
            19 -> (this.captured as ScheduleWaitInfo).let {
                (p1 as SchedulePageState).copy(
                    innerSchedulePages = it
                )

            }
            else -> throw IllegalStateException("ActionDispatcher kind $kind: its body stands in ActionDispatcherLibraryCopies or ActionDispatcherAppKinds")
        }
    }
}
