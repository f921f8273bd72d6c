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

/** ActionDispatcher's kinds that copy library internals (split off: nothing on a job's path constructs them). */
open class ActionDispatcherLibraryCopies(captured: Any?, kind: Int) : ActionDispatcher(captured, kind) {

    /**
     * The service argument is not kept. The command becomes the captured value for kind 23, which
     * formats edit commands.
     */
    constructor(command: TextEditCommand, service: InputService) : this(command, 23)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (this.captured as DefaultProviderFactory).invoke()
            1 -> {
                (this.captured as EmptyComposerSlot).invoke()
                Unit
            }
            2 -> {
                // The handler receives the high 32 bits of the packed position delta, read back as
                // a float. The change is consumed only after the handler returns.
                val change = p1 as PointerChange
                (this.captured as DispatchLambda).invoke(
                    change,
                    Float.fromBits((PointerChanges.positionDelta(change, false) shr 32).toInt())
                )
                change.consume()
                Unit
            }
            3 -> {
                val node = this.captured as ViewportNode
                val rModifier = p1 as LayoutCoords
                val rootScale = node.state
                rootScale.coordinates = rModifier
                // The visibility check runs only while checkPending is set, and checkPending is
                // cleared on every call. The animation starts only when focused bounds exist and
                // lie outside viewportSize.
                if (rootScale.checkPending) {
                    val lookaheadDelegate = rootScale.focusedBounds()
                    if (lookaheadDelegate != null) {
                        if (!rootScale.isVisible(lookaheadDelegate, rootScale.viewportSize)) {
                            rootScale.trackingFocus = true
                            rootScale.launchAnimation()
                        }
                    }
                }
                rootScale.checkPending = false
                Unit
            }
            4 -> (this.captured as OffsetMapper).let { mapper ->
                val sizeAnimationDurationValue = p1 as DurationValue
                // Maps the packed value between mapper.first and mapper.second and wraps the
                // result again as a DurationValue.
                val sizeAnimationScaleFactor =
                    mapper.map(mapper.first, sizeAnimationDurationValue.packedValue, mapper.second)
                DurationValue(sizeAnimationScaleFactor)
            }
            // A collection that contains itself prints "(this Collection)" instead of recursing
            // into its own toString.
            7 -> { if (p1 === this.captured as CollectionBase) "(this Collection)" else p1.toString() }
            8 -> (this.captured as MapBase).let { map ->
                val entry = p1 as Map.Entry<*, *>
                StringBuilder().apply {
                    val key = entry.key
                    // The self-reference guard applies to both key and value, so a map holding
                    // itself does not recurse.
                    append(if (key === map) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value === map) "(this Map)" else value.toString())
                }.toString()
            }
            // Applies a drag delta, snapping to the closest lane item, and returns the consumed amount.
            9 -> (this.captured as LaneScrollState).let { boundedScrollScope ->
                val scrollItemState = p1 as Float
                // The delta is negated here and negated back on return, so the caller gets the
                // consumed amount in its own sign.
                var remainder = -scrollItemState
                var consumed = 0f

                // Dragging toward an edge that cannot scroll consumes nothing.
                if ((!(remainder < 0f) || boundedScrollScope.canScrollBackward()) &&
                    (!(remainder > 0f) || boundedScrollScope.canScrollForward())
                ) {
                    val margin = 0.5f
                    // Pending scroll must be within half a pixel on entry; a larger leftover means
                    // an earlier drag was not settled, and this throws.
                    if (!(abs(boundedScrollScope.pendingScroll) <= margin)) {
                        Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    boundedScrollScope.scrollInProgress = true
                    boundedScrollScope.pendingScroll += remainder
                    if (abs(boundedScrollScope.pendingScroll) > margin) {
                        val pending = boundedScrollScope.pendingScroll
                        // Once pending exceeds the margin it is rounded to an item position. For
                        // example, 1.6 targets position 2.
                        val newItemPosition = Math.round(pending)

                        var closestItem: LaneInfo? = null
                        val candidate =
                            ((boundedScrollScope.layoutInfoState as ObservableState).getValue() as LaneInfo)
                                .findClosest(newItemPosition, !boundedScrollScope.reversed)

                        // A candidate is used only if there is no previous lane, or the previous
                        // lane also has a closest item. In that case previousLane is advanced too.
                        if (candidate != null) {
                            val prevLaneInfo = boundedScrollScope.previousLane
                            if (prevLaneInfo != null) {
                                val forward = true
                                val prevClosest = prevLaneInfo.findClosest(newItemPosition, forward)
                                if (prevClosest != null) {
                                    boundedScrollScope.previousLane = prevClosest
                                    closestItem = candidate
                                }
                            } else {
                                closestItem = candidate
                            }
                        }

                        if (closestItem != null) {
                            boundedScrollScope.applyItem(closestItem, boundedScrollScope.reversed, true)

                            boundedScrollScope.scrollEvent.setValue(Unit)

                            // The amount reported is what applyItem took out of pending.
                            boundedScrollScope.notifyScroll(pending - boundedScrollScope.pendingScroll, closestItem)
                        } else {
                            // With no item to snap to, a remeasure is forced and the current item
                            // is reported instead.
                            boundedScrollScope.remeasureHandle?.forceRemeasure()
                            boundedScrollScope.notifyScroll(
                                pending - boundedScrollScope.pendingScroll,
                                boundedScrollScope.currentItem()
                            )
                        }
                    }

                    // Pending left beyond the margin counts as unconsumed and is cleared. For
                    // example, a remainder of -10 with -3 still pending consumes -7, and 7 is
                    // returned.
                    if (!(abs(boundedScrollScope.pendingScroll) <= margin)) {
                        remainder -= boundedScrollScope.pendingScroll
                        boundedScrollScope.pendingScroll = 0f
                    }
                    consumed = remainder
                }
                -consumed
            }
            10 -> (this.captured as ReadRecorder).let { recorder -> recorder.record(p1) }.let { Unit }
            11 -> (this.captured as CompositionScheduler).let { scheduler ->
                val approachLayoutInfoRecomposer = p1 as Throwable

                // The effect's throwable becomes the cause of the cancellation that shuts the
                // scheduler down.
                val cause = CancellationException("Recomposer effect job completed").apply {
                    initCause(approachLayoutInfoRecomposer)
                }

                // State changes happen under stateLock. With a running job, the state moves to
                // ShuttingDown and a completion handler finishes the shutdown. Without a job,
                // closeCause is stored and the state goes straight to ShutDown.
                synchronized(scheduler.stateLock) {
                    val completion = scheduler.runnerJob
                    if (completion != null) {
                        scheduler.state.update(SchedulerState.ShuttingDown)
                        completion.cancel(cause)
                        scheduler.pendingWork = null

                        completion.invokeOnDone(
                            TaggedFunction(23, scheduler, approachLayoutInfoRecomposer)
                        )
                    } else {
                        scheduler.closeCause = cause
                        scheduler.state.update(SchedulerState.ShutDown)
                    }
                }
            }.let { Unit }
            12 -> (this.captured as EventSink).let { clickableNode ->
                if (p1 is InvalidatableNode) {
                    // Invalidatable nodes are invalidated before being sent, so receivers see the
                    // invalidated node.
                    p1.invalidate(4)
                }

                clickableNode.send(p1)
            }.let { Unit }
            13 -> (this.captured as FontResolver).let { hardwareKeyboardKeyMappings ->
                val request = p1 as FontRequest
                // The request is resolved with its first field set to null. Weight, style,
                // synthesis and cacheKey are kept.
                hardwareKeyboardKeyMappings.resolve(
                    FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
                ).value
            }
            20 -> DisposeHandle(this.captured as InputSession, 5)
            21 -> DisposeHandle(this.captured as InputController, 7)
            // A null registry accepts every value.
            22 -> (this.captured as SaveableRegistry?)?.canStore(p1) ?: true
            23 -> (this.captured as TextEditCommand).let {
                val value = p1 as TextEditCommand
                // The command that is identical to the captured one is prefixed with " > "; all
                // others are indented to match.
                StringBuilder(if (it === value) " > " else "   ").apply {
                    append(
                        when (value) {
                            is CommitText -> "CommitTextCommand" +
                                    "(text.length=${value.annotated.text.length}, " +
                                    "newCursorPosition=${value.newCursorPosition})"

                            is SetComposingText -> "SetComposingTextCommand" +
                                    "(text.length=${value.annotated.text.length}, " +
                                    "newCursorPosition=${value.newCursorPosition})"

                            is ComposingRegionCommand -> value.toString()
                            is DeleteBeforeAfterCommand -> value.toString()
                            is DeleteCodePointsCommand -> value.toString()
                            is SelectionCommand -> value.toString()
                            is FinishComposingText -> "FinishComposingTextCommand()"
                            is DeleteAll -> "DeleteAllCommand()"
                            else -> "Unknown EditCommand: " + (value::class.simpleName ?: "{anonymous EditCommand}")
                        }
                    )
                }.toString()
            }
            25 -> (this.captured as DatabaseHolder).let {
                it.database = p1 as SqlDatabase
            }.let { Unit }
            26 -> {
                this.captured as DatabaseFactory
                p1 as DatabaseConfig
                // Both casts run before the throw, so a wrong argument type fails with a cast
                // error instead.
                throw NotImplementedFailure()
            }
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
            else -> super.invoke(p1)
        }
    }
}
