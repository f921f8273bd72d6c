package app.functional

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList

import app.activity.DisposeHandle
import app.activity.ScreenHost
import app.analytics.AnalyticsLogger
import app.animation.OffsetMapper
import app.animation.TaggedFunction
import app.animation.ViewportNode
import app.checks.Preconditions
import app.collections.CollectionBase
import app.collections.MapBase
import app.callbacks.CommunityState
import app.community.StateReducer
import app.community.data.CommunitySelection
import app.composable.ComposeBlock
import app.compose.runtime.CompositionScheduler
import app.compose.runtime.ObservableState
import app.compose.runtime.ReadRecorder
import app.compose.runtime.SchedulerState
import app.compose.screens.ResetStreakTimeContinuation
import app.compose.screens.ShapeDefaults
import app.compose.screens.ShapeSet
import app.database.DatabaseConfig
import app.database.DatabaseFactory
import app.database.DatabaseHolder
import dispatchers.AppDispatchers as DispatcherHolders
import app.draw.DrawCacheScope
import app.events.EventSink
import app.format.TimeFormatter
import app.geometry.DurationValue
import app.geometry.Rect2
import app.compose.ui.DispatchLambda
import app.graphics.CanvasFactory
import app.graphics.PathOutline
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.input.InputController
import app.input.InputService
import app.input.InputSession
import app.interaction.InvalidatableNode
import app.invite.InviteErrorHandler
import app.invite.InviteUriTask
import app.landing.LandingFilter
import app.landing.LandingMenu
import app.landing2.LandingPageState
import app.layout.LayoutCoords
import app.lazy.LaneInfo
import app.lazy.LaneScrollState
import app.lazy.ListItemScope
import app.node.NodeLocals
import app.onboarding.MessageItems
import app.setup.SetupCardContent
import app.paths.DrawingState
import app.pointer.PointerChange
import app.pointer.PointerChanges
import app.saveable.SaveableRegistry
import app.schedule.SchedulePageState
import app.schedule.ScheduleUpdate
import app.schedule.model.ScheduleWaitInfo
import app.shapes.ShapeKeys
import app.sqlite.SqlDatabase
import app.stdlib.NotImplementedFailure
import app.text.font.FontRequest
import app.text.font.FontResolver
import app.text.input.CommitText
import app.text.input.ComposingRegionCommand
import app.text.input.DeleteAll
import app.text.input.DeleteBeforeAfterCommand
import app.text.input.DeleteCodePointsCommand
import app.text.input.FinishComposingText
import app.text.input.SelectionCommand
import app.text.input.SetComposingText
import app.text.input.TextEditCommand
import app.time.DateTimeValue
import app.ui.EmptyComposerSlot
import app.unit.FloatUtils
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
            5 -> {
                val captured = this.captured as ResetStreakTimeContinuation

                val persistentMarks = p1 as DrawCacheScope

                // The height fraction is read on every draw, so an animated value takes effect
                // without rebuilding this object.
                val heightPercent = (captured.height.current() as FloatUtils).value

                // This is the band height in pixels. For example, density 2 and value 10 give a
                // band of 20.
                val streakUnitPx = persistentMarks.density() * heightPercent

                val streakReset = CanvasFactory.newPath()
                // An explicit shape wins; otherwise the default shape from the local ShapeSet is
                // used.
                val outline = (captured.shape ?: ShapeDefaults.shapeFor(
                    NodeLocals.currentValueOf(captured, ShapeDefaults.localShapes) as ShapeSet,
                    ShapeKeys.defaultKey
                )).createOutline(
                    persistentMarks.drawContext.size(),
                    persistentMarks.drawContext.getLayoutDirection(),
                    persistentMarks
                )
                // Only rect, rounded and path outlines are supported. Any other outline type
                // throws during drawing.
                when (outline) {
                    is RectOutline -> DrawingState.addRect(streakReset, outline.rect)
                    is RoundedOutline -> DrawingState.addRoundRect(streakReset, outline.roundRect)
                    is PathOutline -> DrawingState.addPath(streakReset, outline.path)
                    else -> throw NoWhenBranchMatchedException()
                }

                val streakResetClipRect = CanvasFactory.newPath()

                val canvasWidth = persistentMarks.drawContext.size() and 0xFFFFFFFFL
                // The band's top edge is the low 32 bits of size minus the band height. For
                // example, 300 minus 20 gives 280, and the band spans from 280 down to 300.
                val yClip = Float.fromBits(canvasWidth.toInt()) - streakUnitPx
                val canvasHeight = persistentMarks.drawContext.size() shr 32

                DrawingState.addRect(
                    streakResetClipRect, Rect2(
                        0f,
                        yClip,
                        Float.fromBits(canvasHeight.toInt()),
                        Float.fromBits((persistentMarks.drawContext.size() and 0xFFFFFFFFL).toInt())
                    )
                )

                val pathCombine = CanvasFactory.newPath()
                // The band rectangle and the shape outline are combined into the single path
                // handed to drawWithContent.
                pathCombine.combine(streakResetClipRect, streakReset, 1)

                persistentMarks.drawWithContent(TaggedFunction(7, pathCombine, captured))
            }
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
