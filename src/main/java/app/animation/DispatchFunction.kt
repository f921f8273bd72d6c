/*
 * Runs one of many small two-argument bodies, chosen by a case number fixed at construction. Each
 * body casts the captured target and both arguments to the types it expects, so a mismatched
 * target or argument fails with ClassCastException at the cast. The bodies cover several kinds of
 * work: consuming pointer input, launching a scroll animation, testing rectangles, packing
 * alignment offsets, cleaning up remembered values, snapshot apply observers that record
 * invalidations, feed a channel or queue notifications, checking a flow's coroutine context,
 * searching for delimiters, computing bottom sheet anchors, and forwarding composable content. No
 * state is kept between calls beyond the target.
 */
package app.animation

import android.graphics.RectF
import app.bounds.BoundsPredicate
import app.collections.ObjectLongSet
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.ChangedFlags
import androidx.compose.runtime.Composer
import app.compose.runtime.Logger
import app.compose.runtime.LoopState
import app.compose.runtime.Pending
import app.compose.runtime.ReleasableScope
import app.compose.runtime.StateHolder
import app.compose.runtime.StateReference
import app.compose.ui.BoxAlignment
import app.compose.ui.HorizontalAlignment
import app.compose.ui.VerticalAlignment
import app.compose.util2.Rect2
import app.geometry.DurationValue
import app.holders.Holder
import app.input.PointerChange
import app.kotlin.channels.ChannelHolder
import app.kotlin.coroutines.ContextMarker
import app.kotlin.coroutines.CoroutineLauncher
import app.kotlin.coroutines.JobCore
import app.kotlin.coroutines.JobHandle
import app.kotlin.coroutines.ParentLink
import app.kotlin.coroutines.ResumableContinuation
import app.kotlin.flow.CheckedCollector
import app.kotlin.scopes.ScopedCoroutine
import app.nav.NavigationModel
import app.remember.RememberDispatcher
import app.screens.Holder2
import app.sheet.AnchorMap
import app.sheet.BottomSheetModel
import app.nav.ExpansionState
import app.nav.SheetValues
import app.snapshot.Notifier
import app.snapshot.SnapshotHandle
import app.snapshot.TrackedState
import app.ui.components2.ComposeScreens
import app.ui.components2.TextStateWriter
import app.ui.scale.ScaleHolder
import app.ui.util.ConstraintsValue
import app.ui.util.Direction
import app.ui.util.PackedConstraints
import app.ui.util.PointerPosition
import app.ui.widgets.NavHolder
import app.ui.widgets.PairHolder
import app.ui.widgets.WidgetScreens
import app.wrappers.WrappedSet
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.Unit
import kotlin.Pair
import org.syretec.galvebex.features.coinFeature.data.TransactionsListItem

/** Two-argument lambdas merged into one class; [caseIndex] selects the body that runs. */
class DispatchFunction(val target: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    // The middle argument is not used.
    constructor(target: Any?, ignored: Int, caseIndex: Int) : this(target, caseIndex)

    /**
     * The result type depends on the case: true for 1, a Boolean for 3, a ConstraintsValue for 5
     * to 7, an Int for 11, a Pair or null for 13, a Pair of anchors and a state for 20, and Unit
     * otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ref = target as Ref.FloatRef
                val change = p1 as PointerChange
                val amount = p2 as Float
                // The change is marked consumed, and the amount is written into the shared float
                // ref, which is the only way this body hands a value back.
                change.consume()
                ref.element = amount
                return Unit
            }

            1 -> {
                val node = target as ScrollGestureNode
                val x = p1 as Float
                val y = p2 as Float
                // The animation is launched in the node's own scope, and true is returned at once
                // without waiting for the coroutine.
                CoroutineLauncher.launch(
                    node.nodeScope(),
                    null,
                    null,
                    AnimCoroutine(node, x, y, null),
                    3,
                )
                return true
            }

            2 -> {
                val holder = target as ScaleHolder
                val value = p1 as Float
                // The second float is cast only to check its type; only the first becomes the
                // position.
                p2 as Float
                holder.positionState.floatValue = value
                return Unit
            }

            3 -> {
                val predicate = target as BoundsPredicate
                val firstRect = p1 as RectF
                val secondRect = p2 as RectF
                val first = Rect2.toRect(firstRect)
                val second = Rect2.toRect(secondRect)

                // Predicate case 14 accepts any overlap. Otherwise the first rectangle's center
                // must lie inside the second, with left and top inclusive and right and bottom
                // exclusive. For a center at (5,5), a second rect of (5,5,20,20) passes, while
                // (0,0,5,5) fails.
                val value =
                    if (predicate.caseIndex == 14) {
                        first.overlaps(second)
                    } else {
                        val center = first.center()
                        // The center holds x's float bits in the high 32 bits and y's in the low
                        // 32 bits, so a shift and a mask recover each coordinate.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xFFFFFFFFL).toInt())
                        (x >= second.left) and (x < second.right) and (y >= second.top) and (y < second.bottom)
                    }
                return value
            }

            4 -> {
                val item = target as TransactionsListItem
                val composer = p1 as Composer
                p2 as Int
                // The incoming Int flags are type-checked and dropped; ChangedFlags.update(1) is
                // passed in their place.
                android.support.v4.media.session.a.e(item, composer, ChangedFlags.update(1))
                return Unit
            }

            5 -> {
                val alignment = target as HorizontalAlignment
                val size = p1 as PointerPosition
                val direction = p2 as Direction
                // Only the horizontal result is packed, into the high 32 bits; the low half is
                // always zero. An align result of -5 becomes 0xFFFFFFFB00000000.
                val packed =
                    (alignment.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32) or
                        (0L and 0xFFFFFFFFL)
                return ConstraintsValue(packed)
            }

            6 -> {
                val alignment = target as VerticalAlignment
                val size = p1 as PointerPosition
                p2 as Direction
                // The vertical counterpart of the case above: the low half of size is aligned and
                // masked to 32 bits, so a negative offset cannot spill into the high half, which
                // stays zero.
                val packed =
                    (0L shl 32) or
                        (alignment.align(0, (size.packed and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL)
                return ConstraintsValue(packed)
            }

            7 -> {
                val alignment = target as BoxAlignment
                val size = p1 as PointerPosition
                val direction = p2 as Direction
                // Box alignment takes and returns both axes in one packed value, so no splitting
                // is needed here.
                val packed = alignment.align(0L, size.packed, direction)
                return ConstraintsValue(packed)
            }

            8 -> {
                val dispatcher = target as RememberDispatcher
                p1 as Int

                // The three type checks are independent, so a value that is several of these types
                // gets every matching treatment in this order.
                if (p2 is Pending) {
                    var pendingSet = dispatcher.pendingSet
                    // The pending set is created on the first Pending value and kept on the
                    // dispatcher for later calls.
                    if (pendingSet == null) {
                        pendingSet = ObjectLongSet()
                        dispatcher.pendingSet = pendingSet
                    }
                    pendingSet.plusAssign(p2)
                    dispatcher.listener.onPending(p2)
                }

                if (p2 is StateReference) {
                    dispatcher.forget(p2)
                }

                if (p2 is ReleasableScope) {
                    p2.release()
                }

                return Unit
            }

            9 -> {
                val holder = target as StateHolder
                val set = p1 as Set<*>
                p2 as SnapshotHandle
                var continuation: ResumableContinuation? = null

                // Invalidations are recorded and the next continuation is picked under the
                // holder's lock. When the loop state is below Idle, the whole set is ignored and
                // nothing is resumed.
                synchronized(holder.lock) {
                    if (holder.stateFlow.value >= LoopState.Idle) {
                        val invalidations = holder.invalidations
                        if (set is WrappedSet<*>) {
                            val backing = set.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // A negative lastGroup means no group is scanned at all.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Only groups holding at least one used slot are scanned.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group before lastGroup yields 8 slots. At
                                        // lastGroup, (0).inv() ushr 31 is 1, giving 7 slots and
                                        // ending the scan. With lastGroup 2, groups 0 and 1 scan 8
                                        // slots and group 2 scans 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Only slots whose metadata byte is below 128 are
                                            // read; shifting the word by 8 moves to the next
                                            // slot's byte.
                                            if ((word and 0xFFL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // A TrackedState is added only if isReadIn(1) holds;
                                                // any other element is always added. The plain-set
                                                // path below uses the same rule.
                                                if (element !is TrackedState || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // nextContinuation is asked for only when invalidations were recorded.
                        continuation = holder.nextContinuation()
                    }
                }

                // The continuation is resumed after the lock is released, so the resumed code does
                // not run while the holder's lock is held.
                continuation?.resumeWith(Result.success(Unit))

                return Unit
            }

            10 -> {
                val channel = target as ChannelHolder
                val set = p1 as Set<*>
                p2 as SnapshotHandle

                // The whole set is sent to the channel once, as soon as one element qualifies: a
                // non-TrackedState, or a TrackedState with isReadIn(4). When nothing qualifies,
                // nothing is sent.
                if (set is WrappedSet<*>) {
                    val backing = set.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Only groups holding at least one used slot are scanned.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xFFL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is TrackedState || element.isReadIn(4)) {
                                            // The trySend result is not checked; the scan stops
                                            // after this first send.
                                            channel.trySend(set)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }

                if (set.isEmpty()) {
                    return Unit
                }
                // Other sets use the same first-match rule through plain iteration.
                for (element in set) {
                    if (element is TrackedState && !element.isReadIn(4)) {
                        continue
                    }
                    channel.trySend(set)
                    return Unit
                }

                return Unit
            }

            11 -> {
                // This body works as a fold step over an emission context. The count grows for
                // each element equal to the collector's own. A mismatch sets it to
                // Integer.MIN_VALUE, after which later increments keep it far below zero. For
                // example, two matching elements starting from 0 give 2.
                val collector = target as CheckedCollector
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext.get(key)
                if (key === ContextMarker.jobKey) {
                    val collectJob = collectElement as JobHandle?
                    var emissionParent: JobHandle? = element as JobHandle
                    var found: JobHandle? = null
                    // Walk up through scoped coroutines to the first real parent job.
                    while (emissionParent != null) {
                        // The walk stops at the collecting job or at the first job that is not a
                        // ScopedCoroutine. A missing parent link ends the walk with null.
                        if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                            found = emissionParent
                            break
                        }
                        // The parent link is read directly from the job's parentHandle field to
                        // climb one level.
                        val parentLink = JobCore.parentHandle.get(emissionParent) as ParentLink?
                        if (parentLink != null) {
                            emissionParent = parentLink.parent
                            continue
                        }
                        emissionParent = null
                    }
                    // A mismatch means the emission came from a coroutine outside the collector's
                    // job tree, such as a launched child, and it is rejected with an exception.
                    if (found !== collectJob) {
                        val message =
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                found + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        throw IllegalStateException(message)
                    }
                    // With no collecting job, a matching null result leaves the count unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Integer.MIN_VALUE
                } else {
                    count++
                }

                return count
            }

            12 -> {
                val model = target as NavigationModel
                val composer = p1 as Composer
                p2 as Int
                android.support.v4.media.session.a.p(model, composer, ChangedFlags.update(1))
                return Unit
            }

            13 -> {
                val delimiters = target as CharArray
                val text = p1 as CharSequence
                val start = p2 as Int

                // The search is case-sensitive and starts at start. With delimiters ',' and ';',
                // the text "a,b" and start 0, the result is Pair(1, 1): the delimiter index and
                // its length of 1.
                val index = text.indexOfAny(delimiters, start, false)
                return if (index >= 0) Pair(index, 1) else null
            }

            14 -> {
                val writer = target as TextStateWriter
                val composer = p1 as Composer
                p2 as Int
                WidgetScreens.textContent(writer, composer, ChangedFlags.update(1))
                return Unit
            }

            15 -> {
                val holder = target as NavHolder
                p1 as PointerChange
                // The pointer change is only type-checked; only the packed duration reaches
                // onDrag.
                holder.onDrag((p2 as DurationValue).packed)
                return Unit
            }

            16 -> {
                val holder = target as PairHolder
                val composer = p1 as Composer
                p2 as Int
                holder.content(composer, ChangedFlags.update(1))
                return Unit
            }

            17 -> {
                val notifier = target as Notifier
                val set = p1 as Set<*>
                p2 as SnapshotHandle
                val pending = notifier.pending

                // Use a loop to atomically add the set to the pending notifications.
                while (true) {
                    val current = pending.get()
                    // Pending notifications grow from null, to a single set, to a list. Adding A,
                    // then B, then C gives A, then [A, B], then [A, B, C].
                    val updated: Collection<*> =
                        when (current) {
                            // Nothing is pending yet, so the set itself is stored.
                            null -> set

                            // A single pending set becomes a list of both sets.
                            is Set<*> -> listOf(current, set)

                            // Several sets are pending, so this one is appended.
                            is List<*> -> current + listOf(set)
                            else -> Logger.fail("Unexpected notification")
                        }
                    // While pending still holds current, a failed compareAndSet is retried with
                    // the same updated value. Once another thread changes pending, the outer loop
                    // rebuilds updated from the new value.
                    do {
                        if (pending.compareAndSet(current, updated)) {
                            // Notifications are sent through the executor only after the set is
                            // stored, and only when hasChanges reports any.
                            if (notifier.hasChanges()) {
                                notifier.executor.invoke { notifier.sendNotifications() }
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }

            18 -> {
                val content = target as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                ComposeHelpers.lambdaContent(content, composer, ChangedFlags.update(1))

                return Unit
            }

            19 -> {
                val holder = target as Holder
                val composer = p1 as Composer
                p2 as Int
                holder.content(composer, ChangedFlags.update(1))
                return Unit
            }

            20 -> {
                val sheetModel = target as BottomSheetModel
                val size = p1 as PointerPosition
                // The maximum height comes from the packed constraints; the builder then fills
                // sheetAnchors from that height, the model and the size.
                val maxHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).packed)
                val builder = AnchorsBuilder(maxHeight, sheetModel, size, 3)
                val sheetAnchors = SheetValues()

                builder.invoke(sheetAnchors)
                val cascadeMap = sheetAnchors.positions

                val sheetValues = AnchorMap(cascadeMap)
                val draggable = sheetModel.draggableState
                // hasAnchors is true when the draggable already had anchors before this layout.
                val hasAnchors = draggable.currentAnchors().positions.size > 0

                var value = draggable.currentValueState.value
                // The current value is kept only when the draggable had no anchors and the new map
                // has an anchor for that value. In every other case it is replaced by a
                // target-based choice.
                if (hasAnchors || !cascadeMap.containsKey(value)) {
                    // Fall back to the nearest state that has an anchor.
                    value =
                        when (draggable.targetValueState.value) {
                            // A Hidden target stays Hidden even if the new map has no Hidden key.
                            ExpansionState.Hidden -> ExpansionState.Hidden

                            ExpansionState.HalfExpanded,
                            ExpansionState.Expanded,
                            -> {
                                // For a HalfExpanded or Expanded target, HalfExpanded is
                                // preferred, then Expanded, then Hidden. If the map has only
                                // Hidden and Expanded, an Expanded target yields Expanded.
                                if (cascadeMap.containsKey(ExpansionState.HalfExpanded)) {
                                    ExpansionState.HalfExpanded
                                } else if (cascadeMap.containsKey(ExpansionState.Expanded)) {
                                    ExpansionState.Expanded
                                } else {
                                    ExpansionState.Hidden
                                }
                            }
                        }
                }

                // The caller receives the new anchor map together with the value to settle on.
                return Pair(sheetValues, value)
            }

            21 -> {
                val holder = target as Holder2
                val composer = p1 as Composer
                p2 as Int
                ComposeScreens.screenContent(holder, composer, ChangedFlags.update(1))

                return Unit
            }

            else -> {
                // Every case number outside 0 to 21 lands here and treats the target as a Pair.
                val pair = target as Pair<*, *>
                val composer = p1 as Composer
                p2 as Int
                ComposeScreens.pairContent(pair, composer, ChangedFlags.update(1))

                return Unit
            }
        }
    }
}
