/*
 * Refreshes caller-owned Compose state for one schedule each time it is called. In emergency mode
 * it fills remainingText from the emergency access data and stores the next occurrence in
 * nextStartMillisRef. Otherwise it clears the text and advances a countdown in remainingMillisRef.
 * The lastInput states carry the previous call's start, end and days, so the caller must pass the
 * same state objects on every call for the countdown to progress.
 */
package app.schedule3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.links.AppUtils
import app.registrar.AppUiHelpers
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

// Updates the emergency access text and the schedule countdown
suspend fun BlockingTimerUpdater(
    isEmergencyMode: Boolean,
    remainingText: MutableState<String>,
    scheduleItem: ScheduleBlockingItemModel,
    context: Context,
    nextStartMillisRef: Ref.ObjectRef<MutableState<Long>>,
    startMillis: Long,
    endMillis: Long,
    remainingMillisRef: Ref.ObjectRef<MutableState<Long>>,
    lastInputEndMillis: MutableState<Long>,
    lastInputStartMillis: MutableState<Long>,
    lastInputDays: MutableState<Long>
) {
    if (!isEmergencyMode) {
        remainingText.value = ""
    } else {
        val info = AppUtils.getEmergencyAccessData("SCHEDULE", scheduleItem.scheduleName)
        if (info == null) {
            remainingText.value = ""
        } else {
            remainingText.value = context.getString(StringResources.remaining) + " " + info.first / 1000 + " secs"
        }
    }

    val nextStartGroup = nextStartMillisRef.element
    if (isEmergencyMode) {
        nextStartGroup.value = AppUiHelpers.computeNextOccurrence(startMillis, endMillis, scheduleItem.daysOfWeek)
    }

    val remGroup = remainingMillisRef.element
    if (!isEmergencyMode) {
        if (endMillis == lastInputEndMillis.value && startMillis == lastInputStartMillis.value
            && lastInputDays.value == scheduleItem.daysOfWeek
        ) {
            // Same inputs: recalculate once elapsed, otherwise count down by one second
            if (remGroup.value <= 0L) {
                // Example: with 3000 remaining, successive calls give 2000, 1000 and 0, and the
                // call after that fetches a fresh value.
                remGroup.value = AppUiHelpers.nextScheduledTimeMillis(scheduleItem)
            } else if (remGroup.value > 0L) {
                remGroup.value = remGroup.value - 1000
            }
        } else {
            // Inputs changed: reset the countdown and remember the new inputs
            val initial = AppUiHelpers.nextScheduledTimeMillis(scheduleItem)
            remGroup.value = initial
            // Recorded so that the next call with the same start, end and days takes the countdown
            // branch instead of resetting.
            lastInputEndMillis.value = endMillis
            lastInputStartMillis.value = startMillis
            lastInputDays.value = scheduleItem.daysOfWeek
        }
    }
}
