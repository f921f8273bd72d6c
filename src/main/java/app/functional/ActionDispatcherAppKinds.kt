package app.functional

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList

import analytics.Analytics as AnalyticsLogger
import app.animation.TaggedFunction
import app.community.StateReducer
import app.compose.runtime.ObservableState
import dispatchers.AppDispatchers as DispatcherHolders
import app.links.formatClockPadded
import app.invite.InviteErrorHandler
import app.invite.InviteUriTask
import app.schedule.ScheduleSessionState as SchedulePageState
import app.schedule.ScheduleUpdate
import time.Clock as DateTimeValue
import dates.DateUtils as Helpers
import viewmodel.BaseViewModel
import viewmodel.setState

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.abs

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

/**
 * ActionDispatcher's app kinds that no file constructs yet. Kinds 14, 28 and the last, which wait
 * on names still missing, stand in ActionDispatcherWaitingKinds (r31-d), kind 6 in
 * ActionDispatcherSetupKinds (r40-setup); here they go to the base class.
 */
open class ActionDispatcherAppKinds(captured: Any?, kind: Int) : ActionDispatcher(captured, kind) {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Each kind casts captured, and usually p1, to its own types. Any kind outside 0..28 runs
        // the last branch, which expects a LandingMenu and a LandingPageState.
        return when (kind) {
            15 -> (this.captured as SchedulePageViewModel).let { blockedScheduleState ->

                val state = p1 as SchedulePageState

                val listBlockedScheduleName = ArrayList<String>()
                val currentBlocking = Ref.ObjectRef<ScheduleBlockingItemModel>()

                val schedules = state.scheduleList as List<ScheduleBlockingItemModel>?
                if (schedules != null) {
                    for (scl in schedules) {

                        // A negative span means toTime is before fromTime, so the session runs
                        // past midnight.
                        val off = scl.toTime - scl.fromTime

                        val currentTime = DateTimeValue().millis
                        val repetitionDays = scl.daysOfWeek.toString()

                        val repetitionDaysList = ArrayList<Int>(repetitionDays.length)
                        for (day in repetitionDays) {
                            // Each character of daysOfWeek is one day. A non-digit becomes 8,
                            // which never equals a day, since days are compared as 1..7.
                            repetitionDaysList.add(day.toString().toIntOrNull() ?: 8)
                        }

                        val todayIsScheduleDay = repetitionDaysList.contains(DateTimeValue().dayOfWeek())

                        // A schedule running past midnight also counts when it started on the previous day.
                        val scheduledCrossDate = if (off < 0L) {
                            // Day numbers wrap so that 1 is preceded by 7.
                            var previousDay = DateTimeValue().dayOfWeek() - 1
                            if (previousDay == 0) {
                                previousDay = 7
                            }
                            repetitionDaysList.contains(previousDay)
                        } else {
                            false
                        }

                        val dayStart = Helpers.startOfToday().millis
                        // The part after midnight runs from the start of today to today's toTime,
                        // and counts only if the previous day was a schedule day.
                        val crossDateEnd = Helpers.startOfToday().plusTime(scl.toTime.toInt()).millis
                        val todayIsScheduleSessionLaterDate =
                            dayStart <= currentTime && currentTime <= crossDateEnd && scheduledCrossDate

                        val sessionStart = Helpers.startOfToday().plusTime(scl.fromTime.toInt()).millis
                        // A session that runs past midnight ends at the start of the next day.
                        val sessionEnd = (if (off < 0L) {
                            DateTimeValue().plusDays(1).startOfDay()
                        } else {
                            Helpers.startOfToday().plusTime(scl.toTime.toInt())
                        }).millis
                        val todayIsScheduleSession =
                            sessionStart <= currentTime && currentTime <= sessionEnd && todayIsScheduleDay

                        if (todayIsScheduleSession || todayIsScheduleSessionLaterDate) {

                            listBlockedScheduleName.add(scl.scheduleName)
                            // Every active schedule contributes its name, but only the first
                            // active one becomes currentBlocking.
                            if (currentBlocking.element == null) {
                                currentBlocking.element = scl
                            }
                        }
                    }
                }

                blockedScheduleState.setState(StateReducer(2, listBlockedScheduleName, currentBlocking))

                val blocking = currentBlocking.element
                if (blocking != null) {
                    val todayStartMillis = Helpers.startOfToday().millis
                    var scheduleStartTime = Helpers.startOfToday().plusTime(blocking.fromTime.toInt()).millis
                    var scheduleEndTime = Helpers.startOfToday().plusTime(blocking.toTime.toInt()).millis
                    val now = DateTimeValue().millis
                    // A session that runs past midnight started yesterday (before today's start
                    // time) or ends tomorrow (after it).
                    if (blocking.toTime < blocking.fromTime) {
                        if (now < scheduleStartTime) {
                            scheduleStartTime = DateTimeValue().plusDays(-1).startOfDay().millis +
                                (scheduleStartTime - todayStartMillis)
                        } else {
                            scheduleEndTime = DateTimeValue().plusDays(1).startOfDay().millis +
                                (scheduleEndTime - todayStartMillis)
                        }
                    }

                    val seconds = Ref.LongRef()
                    // This is the difference of the two millis values, clamped so it never goes
                    // below 0.
                    seconds.element = scheduleEndTime - now
                    if (seconds.element < 0L) {
                        seconds.element = 0L
                    }

                    // Progress is a percentage. For example, with start 0, end 1000 and now 250,
                    // progress is 25.
                    val progessSchedule = (now - scheduleStartTime) * 100.0f / (scheduleEndTime - scheduleStartTime)

                    // The remaining time is set through kind 17 before the progress update is
                    // posted.
                    blockedScheduleState.setState(ActionDispatcherAppKinds(seconds, 17))
                    blockedScheduleState.setState(ScheduleUpdate(blocking, progessSchedule, 0))
                }
                Unit
            }
            17 -> (this.captured as Ref.LongRef).let {
                val state = p1 as SchedulePageState
                val formatted = formatClockPadded(it.element)
                // Both the formatted text and the raw value are stored, so readers need not parse
                // the text.
                state.copy(
                    timeRemainingForSession = Pair(formatted, it.element)
                )

            }
            24 -> (this.captured as InviteFriendViewModel).let {
                val uri = p1 as Uri?
                if (uri != null) {
                    BaseViewModel.launch(
                        it,
                        InviteUriTask(uri, it, null),
                        DispatcherHolders.background,
                        InviteErrorHandler(2),
                        2
                    )
                }
            }.let { Unit }
            27 -> (this.captured as SnapshotStateList<String>).let { selectedTags ->
                val tag = p1 as String
                // Selecting a tag that is already selected removes it. The analytics event is
                // logged only when a tag is added.
                if (selectedTags.contains(tag)) {
                    selectedTags.remove(tag)
                } else {
                    selectedTags.add(tag)
                    AnalyticsLogger.logEvent("community", "CommunityCommonComp", "tag_selected_$tag")
                }
            }.let { Unit }
            16, 18, 19 -> super.invoke(p1)
            else -> super.invoke(p1)
        }
    }
}
