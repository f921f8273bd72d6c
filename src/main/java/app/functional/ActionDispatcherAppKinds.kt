package app.functional

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList

import app.activity.ScreenHost
import app.analytics.AnalyticsLogger
import app.animation.TaggedFunction
import app.callbacks.CommunityState
import app.community.StateReducer
import app.community.data.CommunitySelection
import app.composable.ComposeBlock
import app.compose.runtime.ObservableState
import dispatchers.AppDispatchers as DispatcherHolders
import app.format.TimeFormatter
import app.invite.InviteErrorHandler
import app.invite.InviteUriTask
import app.landing.LandingFilter
import app.landing.LandingMenu
import app.landing2.LandingPageState
import app.lazy.ListItemScope
import app.onboarding.MessageItems
import app.setup.SetupCardContent
import app.schedule.SchedulePageState
import app.schedule.ScheduleUpdate
import app.time.DateTimeValue
import app.utils.Helpers
import viewmodel.BaseViewModel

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

/** ActionDispatcher's app kinds that no file constructs yet (split off: they wait on names still missing). */
open class ActionDispatcherAppKinds(captured: Any?, kind: Int) : ActionDispatcher(captured, kind) {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Each kind casts captured, and usually p1, to its own types. Any kind outside 0..28 runs
        // the last branch, which expects a LandingMenu and a LandingPageState.
        return when (kind) {
            6 -> (this.captured as ScreenHost).let { MessageScaffolds ->

                val lazyScaffolds = p1 as ListItemScope

                // Items are added in this order: seven message items, then the setup card, then
                // the footer.
                Helpers.addItem(lazyScaffolds, MessageItems.firstItem)
                Helpers.addItem(lazyScaffolds, MessageItems.secondItem)
                Helpers.addItem(lazyScaffolds, MessageItems.thirdItem)
                Helpers.addItem(lazyScaffolds, MessageItems.fourthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.fifthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.sixthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.seventhItem)

                Helpers.addItem(
                    lazyScaffolds,
                    ComposeBlock(
                        SetupCardContent(MessageScaffolds, 0),
                        true,
                        1097976622
                    )
                )
                Helpers.addItem(lazyScaffolds, MessageItems.footerItem)
                Unit
            }
            // This and kinds 16, 18, 19, 28 and the last branch are reducers: each returns a copy
            // of the state with one field replaced by the captured value.
            14 -> (this.captured as CommunitySelection).let { viewModelCommonComponent ->

                (p1 as CommunityState).copy(
                    mViewModel = viewModelCommonComponent
                )

            }
            15 -> (this.captured as SchedulePageViewModel).let { blockedScheduleState ->

                val state = p1 as SchedulePageState

                val listBlockedScheduleName = ArrayList<String>()
                val currentBlocking = Ref.ObjectRef<ScheduleBlockingItemModel>()

                val schedules = state.schedules as List<ScheduleBlockingItemModel>?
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
                    val scheduleStartTime = Helpers.startOfToday().plusTime(blocking.fromTime.toInt()).millis
                    val scheduleEndTime = Helpers.startOfToday().plusTime(blocking.toTime.toInt()).millis
                    val now = DateTimeValue().millis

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
                val formatted = TimeFormatter.formatSeconds(it.element)
                // Both the formatted text and the raw value are stored, so readers need not parse
                // the text.
                state.copy(
                    remainingTime = Pair(formatted, it.element)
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
            28 -> (this.captured as LandingFilter).let {
                (p1 as LandingPageState).copy(
                    popUpFilter = it
                )

            }
            16, 18, 19 -> super.invoke(p1)
            else -> (this.captured as LandingMenu).let {
                (p1 as LandingPageState).copy(
                    popUpMenu = it
                )

            }
        }
    }
}
