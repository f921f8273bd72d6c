/*
 * Turns one two-argument function object into many small behaviours, chosen by an integer kind.
 * Each branch casts the two captured values and the two call arguments to the types it expects, so
 * a kind paired with the wrong values throws ClassCastException. Most branches pass p1 as the
 * Composer to a UI function and return Unit. A few update state directly: float references, an
 * editor value, slot removal and a text context menu. Kind 12 runs a whole lazy-list measure pass:
 * it fills the viewport from the saved scroll position, adds pinned and previously visible items,
 * places everything, publishes the ListMeasureResult to the list state and returns it.
 */
package app.compose.content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.snapshots.SnapshotStateList
import animation.AnimatedFloat
import app.community.post.PostComponents
import checks.ConstraintChecks
import controls.ContentSlots
import controls.RangeHolder
import controls.SlotLayouts
import coroutines.TaskScope
import gestures.ActionBlock
import gestures.Axis
import gestures.ScrollHandler
import imagery.DrawableImage
import imagery.ImageComponents
import intcollections.IntArrayList
import intcollections.IntLists
import keyboard.KeyboardControl
import keyboard.KeyboardControlImpl
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import lambdas.ComposableBlock
import lambdas.RemovalTracker
import landing.LandingComponents
import lazylayout.IndexInterval
import lazylayout.ItemContentFactory
import lazylayout.KeyIndexing
import lazylayout.LayoutMeasureScope
import lazylayout.NearestRange
import lazylayout.PinnedItem
import lazylist.ListItemMeasurer
import lazylist.ListItemProvider
import lazylist.ListMeasureParams
import lazylist.ListMeasureResult
import lazylist.MeasuredListItem
import material.StyleProviders
import measure.SubcomposeScope
import menuitems.TextMenuItems
import menus.MenuBuilder
import modifiers.ElementModifier
import observers.ObservedState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import placement.PlacementLambda
import preconditions.Checks
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import runtime.IntState
import runtime.NodeCallback
import runtime.ObserverHolder
import runtime.RecomposeEntry
import runtime.ReusableObserver
import runtime.SlotEditor
import runtime.SlotOps
import runtime.SnapshotValue
import runtime.ValueHolder
import schedule.ScheduleComponents
import screens.ScreenComponents
import snapshots.SnapshotSupport
import sources.ImageSource
import styling.IconStyle
import tabs.TabComponents
import textfield.ContainerComponents
import textfield.FieldLocals
import textfield.FieldState
import textfield.ListComponents
import textfield.ProcessTextService
import textinput.EditorValue
import textmodel.TextAppearance
import textmodel.TextRangeValue
import textmodel.TextRanges
import units.Direction
import units.LayoutLimits
import units.LimitsOps
import units.PackedValues
import vectors.ItemVector
import widgets.AppWidgets
import widgets.LayoutWidgets

/**
 * Two-argument lambda whose behaviour is selected by [kind]; [first] and [second] are its captured values.
 */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Maps positional arguments onto the primary constructor: the captured values come first and
     * the kind comes last, so callers using this form must keep that order.
     */
    constructor(first: Any?, second: Any?, unusedArg: Int, kind: Int) : this(kind, first, second)

    /**
     * Copies the three fields into locals once, then branches on kind. Kinds outside 0 to 27,
     * including negative ones, fall through to the final else branch. Every branch returns Unit
     * except kind 12, which returns the ListMeasureResult it built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val k = kind
        val secondValue = second
        val firstValue = first
        when (k) {
            // Composable-style branches like this one take the Composer from p1, ignore p2, and
            // pass along a fixed ChangedFlags.update value for that call site.
            0 -> { val renderer = firstValue as ContentRenderer; val item = secondValue as ContentItem; renderer.Render(item, p1 as Composer, ChangedFlags.update(1)); return Unit }
            1 -> { val model = firstValue as FocusSessionViewModel; val pair = secondValue as Pair<*, *>; ScreenComponents.FocusSessionContent(model, pair, p1 as Composer, ChangedFlags.update(1)); return Unit }
            // The Pair is cast with star projections, so its element types are not checked here; a
            // wrong element type only fails inside the callee.
            2 -> { val pair = firstValue as Pair<*, *>; val state = secondValue as ValueHolder; ScreenComponents.PairOptions(pair, state, p1 as Composer, ChangedFlags.update(49)); return Unit }
            3 -> { val state = firstValue as ValueHolder; val context = secondValue as Context; AppWidgets.StateDialog(state, context, p1 as Composer, ChangedFlags.update(7)); return Unit }
            // Converts an absolute position into a relative scroll. The ref holds the last
            // absolute value, and only the delta is sent to scrollBy. The ref then advances by the
            // amount scrollBy returns, not by the full delta. Example: ref 10 and p1 25 give a
            // delta of 15. If scrollBy returns 5, the ref becomes 15, so the next call with 25
            // asks for 10 again. p2 is cast to Float only for its type check.
            4 -> { val ref = firstValue as Ref.FloatRef; val transform = secondValue as ScrollHandler; val value = p1 as Float; p2 as Float; val current = ref.element; ref.element = current + transform.scrollBy(value - current); return Unit }
            5 -> { val s = firstValue as String; val value = secondValue as Float?; PostComponents.ValueLabel(s, value, p1 as Composer, ChangedFlags.update(1)); return Unit }
            6 -> { val list = firstValue as List<*>; val state = secondValue as ValueHolder; TabComponents.TabRow(list, state, p1 as Composer, ChangedFlags.update(49)); return Unit }
            // Trims the incoming text before storing it as a new EditorValue in the holder,
            // replacing whatever value was there. The keyboard is hidden only when p2 is true and
            // a controller was captured. The cast to KeyboardControlImpl throws if any other
            // KeyboardControl implementation is passed.
            7 -> { val state = firstValue as ValueHolder; val focusManager = secondValue as KeyboardControl?; val text = p1 as String; val focused = p2 as Boolean; val trimmed = text.trim(); state.value = EditorValue(trimmed, 0L, 6); if (focused && focusManager != null) (focusManager as KeyboardControlImpl).hide(); return Unit }
            8 -> { val style = firstValue as TextAppearance; val function = secondValue as kotlin.jvm.functions.Function2<Any?, Any?, Any?>; StyleProviders.ProvideStyle(style, function, p1 as Composer, ChangedFlags.update(1)); return Unit }
            9 -> { val observed = firstValue as ObservedState; val lifecycleOwner = secondValue as androidx.lifecycle.p_2; LayoutWidgets.LifecycleEffect(observed, lifecycleOwner, p1 as Composer, ChangedFlags.update(1)); return Unit }
            10 -> { val scope = firstValue as TaskScope; val model = secondValue as LandingPageViewModel; android.support.v4.media.session.a.y(scope, model, p1 as Composer, ChangedFlags.update(1)); return Unit }
            // Sorts one slot entry during removal, with p1 as the slot index. A NodeCallback is
            // only appended to the tracker's nodeCallbacks. An ObserverHolder is removed from the
            // slot and then forgotten, unless it wraps a ReusableObserver, in which case it is
            // left untouched. A RecomposeEntry is removed from the slot and then released. Any
            // other value is ignored. In both removal paths the slot is cleared before the tracker
            // or entry is notified.
            11 -> { val lambda = firstValue as RemovalTracker; val editor = secondValue as SlotEditor; val intValue = p1 as Int; if (p2 is NodeCallback) { lambda.nodeCallbacks.add(p2) } else if (p2 is ObserverHolder) { if (p2.wrapped !is ReusableObserver) { SlotOps.removeSlot(editor, intValue, p2); lambda.forget(p2) } } else if (p2 is RecomposeEntry) { SlotOps.removeSlot(editor, intValue, p2); p2.release() }; return Unit }
            12 -> {
                // Measures and positions the items of a lazy list for the given constraints.
                val zeroOffset = PackedValues.equal(0L, 0L)
                val holder = firstValue as ItemContentFactory
                val layoutState = secondValue as ListMeasureParams
                // p1 is the subcompose measure scope and p2 the incoming constraints. The scope
                // supplies density rounding, layout direction and the final layout call.
                val measureScope = p1 as SubcomposeScope
                val constraints = p2 as LayoutLimits
                // This provider is shared by the item measurer, the arrangement calls and both
                // ListMeasureResult constructions.
                val provider = LayoutMeasureScope(holder, measureScope)
                val constraintBits = constraints.packed
                val arrangeFinal = layoutState.horizontalArrangement
                val arrangeVertical = layoutState.verticalArrangement
                val contentPadding = layoutState.contentPadding
                val isVertical = layoutState.isVertical
                val stateRef = layoutState.state
                // The value is read and discarded, so the only effect is that this state is read
                // inside the measure pass.
                stateRef.remeasureTrigger.value
                // True when a lookahead pass has already happened for this state or the current
                // pass is itself a lookahead. This later chooses between the animated scroll value
                // and the pending scroll amount.
                val hasFocusOrMeasure = if (stateRef.hasLookaheadOccurred || measureScope.isLookingAhead()) true else false
                // Validates the constraints along the scroll axis before any size is derived from
                // them.
                ConstraintChecks.checkScrollable(constraintBits, if (isVertical) Axis.Vertical else Axis.Horizontal)
                // For vertical lists the start padding is the left padding, resolved for the
                // current layout direction; end padding follows the same rule on the next line.
                val startPadding = if (isVertical) measureScope.roundToPx(contentPadding.left(measureScope.getLayoutDirection())) else measureScope.roundToPx(androidx.compose.foundation.layout.a.c(contentPadding, measureScope.getLayoutDirection()))
                val endPadding = if (isVertical) measureScope.roundToPx(contentPadding.right(measureScope.getLayoutDirection())) else measureScope.roundToPx(androidx.compose.foundation.layout.a.b(contentPadding, measureScope.getLayoutDirection()))
                val topPadding = measureScope.roundToPx(contentPadding.top())
                // Despite its name, this holds top plus bottom padding, the total vertical
                // padding. Example: top 8 and bottom 16 give 24.
                val bottomPadding = measureScope.roundToPx(contentPadding.bottom()) + topPadding
                val horizontalPadding = startPadding + endPadding
                // totalMain is all padding on the scroll axis. endPaddingMain is the padding
                // before the content (top or start). afterPadding is the remainder (bottom or
                // end). Example, vertical with top 8 and bottom 16: totalMain 24, endPaddingMain
                // 8, afterPadding 16.
                val totalMain = if (isVertical) bottomPadding else horizontalPadding
                val endPaddingMain = if (isVertical) topPadding else startPadding
                val afterPadding = totalMain - endPaddingMain
                // Shrinks the constraints by all horizontal and vertical padding. These padded
                // constraints bound every item and the final content size.
                val paddedOffset = LimitsOps.offset(-horizontalPadding, -bottomPadding, constraintBits)
                val itemProvider = layoutState.itemProviderLambda.invoke() as ListItemProvider
                val itemsCounter = itemProvider.itemScope
                // Despite their names, these hold the maximum width and height of the padded
                // constraints. They are published to the item scope so item content can read the
                // available size.
                val minWidth = LayoutLimits.maxWidth(paddedOffset)
                val minHeight = LayoutLimits.maxHeight(paddedOffset)
                itemsCounter.maxWidthState.setInt(minWidth)
                itemsCounter.maxHeightState.setInt(minHeight)
                // Spacing comes from whichever arrangement matches the axis. A missing arrangement
                // for that axis throws through throwNullCheck before spacing() is reached.
                val arrangeSpacing = if (isVertical) {
                    if (arrangeVertical == null) {
                        Checks.throwNullCheck("null verticalArrangement when isVertical == true")
                    }
                    arrangeVertical.spacing()
                } else {
                    if (arrangeFinal == null) {
                        Checks.throwNullCheck("null horizontalAlignment when isVertical == false")
                    }
                    arrangeFinal.spacing()
                }
                val spacingPx = measureScope.roundToPx(arrangeSpacing)
                val itemCount = itemProvider.itemCount()
                // Main-axis viewport size minus all padding on that axis, that is, the space items
                // must fill. Example: maxHeight 800 with 24 px vertical padding gives 776.
                val mainAxisStart = if (isVertical) LayoutLimits.maxHeight(constraintBits) - bottomPadding else LayoutLimits.maxWidth(constraintBits) - horizontalPadding
                val reverseLayout = layoutState.isVertical
                val verticalAlign = layoutState.horizontalAlignment
                val horizontalAlign = layoutState.verticalAlignment
                val stateHolder = layoutState.state
                // The last argument packs start padding into the high 32 bits and top padding into
                // the low 32 bits. Example: start 4 and top 8 give 0x0000000400000008.
                val keyed = ListItemMeasurer(paddedOffset, reverseLayout, itemProvider, provider, itemCount, spacingPx, verticalAlign, horizontalAlign, endPaddingMain, afterPadding, (startPadding.toLong() shl 32) or (topPadding.toLong() and 0xFFFFFFFFL), stateHolder)
                // Scroll-position reads and writes below run with read observation suspended. The
                // finally block always restores the previous snapshot observer, even if index
                // lookup throws.
                val snapshotFrame = SnapshotSupport.current()
                val scopeFunction = snapshotFrame?.readObserver()
                val snapshotNext = SnapshotSupport.enterNonObservable(snapshotFrame)
                var firstIndex: Int
                var lastIndex: Int
                try {
                    val lookup = stateRef.scrollPosition
                    val currentIndex = lookup.currentIndex()
                    // Re-resolves the stored first index using the last known key. When the
                    // resolved index differs, the stored index state is rewritten so later passes
                    // start from it.
                    firstIndex = KeyIndexing.findIndexByKey(currentIndex, itemProvider, lookup.lastKnownKey)
                    if (currentIndex != firstIndex) {
                        (lookup.indexState as IntState).setInt(firstIndex)
                        val lookupState = lookup.nearestRange as NearestRange
                        if (currentIndex != lookupState.lastFirstVisible) {
                            lookupState.lastFirstVisible = currentIndex
                            // Buckets the old first index to multiples of 30 and publishes a
                            // window 100 items before to 130 after the bucket start. Example:
                            // index 75 gives bucket 60 and range 0 until 190; index 250 gives 240
                            // and range 140 until 370.
                            val rangeStart = currentIndex / 30 * 30
                            val range = Math.max(rangeStart - 100, 0) until rangeStart + 130
                            (lookupState.rangeState as SnapshotValue).value = range
                        }
                    }
                    // Despite its name, lastIndex holds the scroll offset inside the first visible
                    // item, not an index.
                    lastIndex = lookup.currentOffset()
                } finally {
                    SnapshotSupport.restoreNonObservable(snapshotFrame, snapshotNext, scopeFunction)
                }
                val pinned = stateRef.pinnedItems
                val pinnedHolder = stateRef.beyondBoundsInfo
                val pinnedSet = pinnedHolder.intervals as ItemVector
                // Skips all work when there are neither beyond-bounds intervals nor pinned items.
                val pinnedIndices: List<Int> = if (pinnedSet.size == 0 && pinned.items.isEmpty()) {
                    emptyList()
                } else {
                    val collected = ArrayList<Int>()
                    val pinnedRange: IntRange
                    // The range runs from the smallest interval start to the largest interval end,
                    // capped at the last item. Example: intervals 3..5 and 8..10 with 9 items give
                    // 3..8. A negative start throws.
                    if ((pinnedHolder.intervals as ItemVector).size != 0) {
                        val intervalCount = pinnedSet.size
                        if (intervalCount == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val intervals = pinnedSet.content
                        var minIdx = (intervals[0] as IndexInterval).start
                        for (scan in 0 until intervalCount) {
                            val candidate = (intervals[scan] as IndexInterval).start
                            if (candidate < minIdx) minIdx = candidate
                        }
                        if (minIdx < 0) Checks.throwIllegalArgument("negative minIndex")
                        val endCount = pinnedSet.size
                        if (endCount == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val endIntervals = pinnedSet.content
                        var maxIdx = (endIntervals[0] as IndexInterval).end
                        for (scan in 0 until endCount) {
                            val candidate = (endIntervals[scan] as IndexInterval).end
                            if (candidate > maxIdx) maxIdx = candidate
                        }
                        val last = Math.min(maxIdx, itemProvider.itemCount() - 1)
                        pinnedRange = IntRange(minIdx, last)
                    } else {
                        pinnedRange = IntRange.EMPTY
                    }
                    // Pinned items are re-resolved by key. Only valid indices outside the interval
                    // range are added here, because the range itself is appended next.
                    val pinnedCount = pinned.items.size
                    for (pinnedIdx in 0 until pinnedCount) {
                        val entry = pinned.get(pinnedIdx) as PinnedItem
                        val key = entry.key
                        val index = KeyIndexing.findIndexByKey(entry.index, itemProvider, key)
                        val rangeStart = pinnedRange.first
                        if ((index > pinnedRange.last || rangeStart > index) && index >= 0 && index < itemProvider.itemCount()) collected.add(index)
                    }
                    // Appends every index of the range in ascending order. The list ends up as
                    // out-of-range pinned indices in pinned order, followed by the range.
                    var walk = pinnedRange.first
                    val walkEnd = pinnedRange.last
                    if (walk <= walkEnd) {
                        while (true) {
                            collected.add(walk)
                            if (walk == walkEnd) break
                            walk++
                        }
                    }
                    collected
                }
                // In a non-lookahead pass after a lookahead, the scroll comes from the approach
                // animation's current value. Otherwise it is the pending scrollToBeConsumed.
                val scrollOffset = if (!measureScope.isLookingAhead() && hasFocusOrMeasure) (((stateRef.approachAnimation.target as AnimatedFloat).valueState as SnapshotValue).value as Number).toFloat() else stateRef.scrollToBeConsumed
                val behindState = stateRef.itemAnimator
                val isFocused = measureScope.isLookingAhead()
                val stateSnapshot = stateRef.lastMeasureResult
                val gradientState = layoutState.coroutineScope
                val visibleState = stateRef.placementInvalidator
                val focusHolder = layoutState.stickyPlacement
                // Padding before or after the content must not be negative.
                if (endPaddingMain < 0) Checks.throwIllegalArgument("invalid beforeContentPadding")
                if (afterPadding < 0) Checks.throwIllegalArgument("invalid afterContentPadding")
                val contentStartInfo = keyed.itemProvider
                // With no items, only an empty layout of padding size is produced, and a result
                // with no visible items.
                val result = if (itemCount <= 0) {
                    var emptyWidth = LayoutLimits.minWidth(paddedOffset)
                    var emptyHeight = LayoutLimits.minHeight(paddedOffset)
                    behindState.b(emptyWidth, emptyHeight, ArrayList<MeasuredListItem>(), contentStartInfo.keyIndexMap, keyed, isFocused, hasFocusOrMeasure, 0, 0)
                    if (!isFocused) {
                        behindState.a()
                        if (!zeroOffset) {
                            emptyWidth = LimitsOps.constrainWidth(0, paddedOffset)
                            emptyHeight = LimitsOps.constrainHeight(0, paddedOffset)
                        }
                    }
                    val emptyPlacement = PlacementLambda(26)
                    // The empty layout adds the padding back and constrains the size to the
                    // original, unpadded constraints.
                    val emptyLayout = measureScope.layout(LimitsOps.constrainWidth(emptyWidth + horizontalPadding, constraintBits), LimitsOps.constrainHeight(emptyHeight + bottomPadding, constraintBits), emptyMap(), emptyPlacement)
                    // The viewport spans from minus the before padding to mainAxisStart plus the
                    // after padding, with nothing visible and an item count of 0.
                    ListMeasureResult(null, 0, false, 0.0f, emptyLayout, 0.0f, false, gradientState, provider, keyed.childConstraints, emptyList<MeasuredListItem>(), -endPaddingMain, mainAxisStart + afterPadding, 0, if (isVertical) Axis.Vertical else Axis.Horizontal, afterPadding, spacingPx)
                } else {
                    // When items were removed and the stored index is now past the end, the list
                    // restarts at the last item with zero offset. Example: 5 items and stored
                    // index 9 give index 4 and offset 0.
                    if (firstIndex >= itemCount) {
                        firstIndex = itemCount - 1
                        lastIndex = 0
                    }
                    // Applies the rounded scroll to the stored offset. At item 0, scrolling past
                    // the start is clipped and the consumed scroll reduced. Example: offset 10 and
                    // scroll 25 give -15, so only 10 is consumed and the offset becomes 0.
                    var roundedScroll = Math.round(scrollOffset)
                    var offsetOfFirst = lastIndex - roundedScroll
                    if (firstIndex == 0 && offsetOfFirst < 0) {
                        roundedScroll += offsetOfFirst
                        offsetOfFirst = 0
                    }
                    val before = ArrayDeque<MeasuredListItem>()
                    val negStart = -endPaddingMain
                    // The start boundary is minus the before padding, moved further back by
                    // negative spacing. Example: before padding 8 and spacing -4 give -12.
                    val negPadding = negStart + (if (spacingPx < 0) spacingPx else 0)
                    var cursor = offsetOfFirst + negPadding
                    var maxSize = 0
                    val itemKey = keyed.childConstraints
                    // While the first item starts after the boundary, earlier items are measured
                    // and prepended, each adding its size plus spacing.
                    while (cursor < 0 && firstIndex > 0) {
                        firstIndex--
                        val placed = keyed.measure(firstIndex, itemKey)
                        before.add(0, placed)
                        maxSize = Math.max(maxSize, placed.crossAxisSize)
                        cursor += placed.sizeWithSpacing
                    }
                    // Reaching item 0 without covering the gap means the scroll cannot all be
                    // used. The shortfall is taken off the consumed scroll.
                    if (cursor < negPadding) {
                        roundedScroll -= negPadding - cursor
                        cursor = negPadding
                    }
                    // itemOffset is how far the first kept item reaches before the start boundary.
                    var itemOffset = cursor - negPadding
                    val afterEnd = mainAxisStart + afterPadding
                    // End of the area to fill, which includes the after padding and is never below
                    // 0.
                    val afterClamped = if (afterEnd < 0) 0 else afterEnd
                    var lastVisible = firstIndex
                    var overflow = false
                    var runningOffset = -itemOffset
                    var walkBefore = 0
                    // Items already in the deque are counted forward while they still start before
                    // the end. Any beyond it are dropped and overflow is set.
                    while (walkBefore < before.size) {
                        if (runningOffset < afterClamped) {
                            lastVisible++
                            runningOffset += before.get(walkBefore).sizeWithSpacing
                            walkBefore++
                        } else {
                            before.removeAt(walkBefore)
                            overflow = true
                        }
                    }
                    // Measures forward while space remains, while nothing extends past the start,
                    // or while the deque is empty, so at least one item is kept. Items that end at
                    // or before the start boundary are skipped, moving firstIndex past them, but
                    // the last item is always kept.
                    while (lastVisible < itemCount && (runningOffset < afterClamped || runningOffset <= 0 || before.isEmpty())) {
                        val placed = keyed.measure(lastVisible, itemKey)
                        val size = placed.sizeWithSpacing
                        runningOffset += size
                        if (runningOffset <= negPadding && lastVisible != itemCount - 1) {
                            itemOffset -= size
                            firstIndex = lastVisible + 1
                            overflow = true
                        } else {
                            maxSize = Math.max(maxSize, placed.crossAxisSize)
                            before.addLast(placed)
                        }
                        lastVisible++
                    }
                    var extraPadded: Int
                    // When content ends before the viewport end, everything shifts forward by the
                    // deficit and earlier items are prepended to fill the start. Example: viewport
                    // 776 and content ending at 700 give a deficit of 76.
                    if (runningOffset < mainAxisStart) {
                        val deficit = mainAxisStart - runningOffset
                        runningOffset += deficit
                        itemOffset -= deficit
                        var placedRef: MeasuredListItem
                        while (itemOffset < endPaddingMain && firstIndex > 0) {
                            firstIndex--
                            placedRef = keyed.measure(firstIndex, itemKey)
                            before.add(0, placedRef)
                            maxSize = Math.max(maxSize, placedRef.crossAxisSize)
                            itemOffset += placedRef.sizeWithSpacing
                        }
                        extraPadded = deficit + roundedScroll
                        // If item 0 is reached and the offset goes negative, the list is shorter
                        // than the viewport. The excess is taken from both the consumed scroll and
                        // the content end.
                        if (itemOffset < 0) {
                            extraPadded += itemOffset
                            runningOffset += itemOffset
                            itemOffset = 0
                        }
                    } else {
                        extraPadded = roundedScroll
                    }
                    // Reports the adjusted scroll as consumed only when it has the same sign and
                    // no greater size than the rounded request; otherwise the full request counts.
                    // Example: request 30.4 rounds to 30; adjusted 20 gives consumed 20.0 and a
                    // remainder of 10.4, while adjusted 40 keeps 30.4.
                    val alignedScroll = if (Integer.signum(Math.round(scrollOffset)) == Integer.signum(extraPadded) && Math.abs(Math.round(scrollOffset)) >= Math.abs(extraPadded)) extraPadded.toFloat() else scrollOffset
                    val scrollRemainder = scrollOffset - alignedScroll
                    // Overscroll is reported only in a lookahead pass, when the adjustment went
                    // beyond the rounded request and no positive remainder is left.
                    val overscroll = if (isFocused && extraPadded > roundedScroll && scrollRemainder <= 0.0f) extraPadded - roundedScroll + scrollRemainder else 0.0f
                    // After the adjustments, the first item's offset must be non-negative.
                    if (itemOffset < 0) Checks.throwIllegalArgument("negative currentFirstItemScrollOffset")
                    var currentOffset = -itemOffset
                    var firstPlaced = before.first()
                    // With before padding or negative spacing, the reported first item moves past
                    // items that itemOffset fully covers. itemOffset shrinks to match, but
                    // currentOffset keeps the unshifted value used for placement.
                    if (endPaddingMain > 0 || spacingPx < 0) {
                        val count = before.size
                        var walkIdx = 0
                        while (walkIdx < count) {
                            val itemSize = before.get(walkIdx).sizeWithSpacing
                            if (itemOffset == 0 || itemSize > itemOffset || walkIdx == before.lastIndex) break
                            itemOffset -= itemSize
                            walkIdx++
                            firstPlaced = before.get(walkIdx)
                        }
                    }
                    val maxFirst = Math.max(0, firstIndex)
                    var afterList: MutableList<MeasuredListItem>? = null
                    var walkForward = firstIndex - 1
                    if (maxFirst <= walkForward) {
                        while (true) {
                            if (afterList == null) {
                                afterList = ArrayList()
                            }
                            afterList.add(keyed.measure(walkForward, itemKey))
                            if (walkForward == maxFirst) break
                            walkForward--
                        }
                    }
                    val collectionPinned = pinnedIndices
                    // Pinned indices before the first visible item are measured in reverse list
                    // order as extras placed before the visible items.
                    var walkPinned = collectionPinned.size - 1
                    if (walkPinned >= 0) {
                        while (true) {
                            val next = walkPinned - 1
                            val idx = pinnedIndices.get(walkPinned)
                            if (idx < maxFirst) {
                                if (afterList == null) {
                                    afterList = ArrayList()
                                }
                                afterList.add(keyed.measure(idx, itemKey))
                            }
                            if (next < 0) break
                            walkPinned = next
                        }
                    }
                    val beforeExtras: List<MeasuredListItem> = afterList ?: emptyList()
                    // The cross-axis size must also fit these extras.
                    for (extraIdx in 0 until beforeExtras.size) {
                        maxSize = Math.max(maxSize, beforeExtras.get(extraIdx).crossAxisSize)
                    }
                    val lastBeforeIndex = before.last().index
                    val lastItemIndex = itemCount - 1
                    var minEnd = Math.min(lastBeforeIndex, lastItemIndex)
                    val firstAfterIndex = before.last().index + 1
                    var ahead: ArrayList<MeasuredListItem>? = null
                    if (firstAfterIndex <= minEnd) {
                        var walkAhead = firstAfterIndex
                        while (true) {
                            if (ahead == null) {
                                ahead = ArrayList()
                            }
                            ahead.add(keyed.measure(walkAhead, itemKey))
                            if (walkAhead == minEnd) break
                            walkAhead++
                        }
                    }
                    var aheadList: MutableList<MeasuredListItem>?
                    if (isFocused && stateSnapshot != null && stateSnapshot.visibleItems.isNotEmpty()) {
                        // Keeps measuring items that were visible in the previous pass.
                        val shownItems = stateSnapshot.visibleItems
                        // Scans the previous pass's visible items from the end for the first one
                        // past the current last index. Example: previous indices 3 to 7 with
                        // current last 5 select 6.
                        var stickyIdx = shownItems.size - 1
                        var stickyFound: MeasuredListItem? = null
                        while (-1 < stickyIdx) {
                            if ((shownItems[stickyIdx] as MeasuredListItem).index > minEnd && (stickyIdx == 0 || (shownItems[stickyIdx - 1] as MeasuredListItem).index <= minEnd)) {
                                stickyFound = shownItems[stickyIdx] as MeasuredListItem
                                break
                            }
                            stickyIdx--
                        }
                        val stickyLast = shownItems.last() as MeasuredListItem
                        aheadList = ahead
                        if (stickyFound != null) {
                            var stickyIndex = stickyFound.index
                            // Measures every index from that item to the previous last visible
                            // one, capped at the last item, unless it is already in the extras.
                            val stickyMin = Math.min(stickyLast.index, lastItemIndex)
                            if (stickyIndex <= stickyMin) {
                                while (true) {
                                    var existing: MeasuredListItem? = null
                                    val current = aheadList
                                    if (current != null) {
                                        for (probe in 0 until current.size) {
                                            if (current[probe].index == stickyIndex) {
                                                existing = current[probe]
                                                break
                                            }
                                        }
                                    }
                                    if (existing == null) {
                                        if (aheadList == null) {
                                            aheadList = ArrayList()
                                        }
                                        aheadList.add(keyed.measure(stickyIndex, itemKey))
                                    }
                                    if (stickyIndex == stickyMin) break
                                    stickyIndex++
                                }
                            }
                        }
                        // Space the previous pass still had after its last item, reduced by the
                        // scroll just consumed. Example: viewport end 800, last item at 700 with
                        // size 80, and scroll 5 leave 15.
                        val remainingSpace = stateSnapshot.viewportEndOffset - stickyLast.offset - stickyLast.size - alignedScroll
                        if (remainingSpace > 0.0f) {
                            var nextIndex = stickyLast.index + 1
                            var filled = 0
                            while (nextIndex < itemCount && filled < remainingSpace) {
                                var existing: MeasuredListItem? = null
                                // Items already measured in the deque or the extras are reused for
                                // their size; only missing ones are measured and appended.
                                if (nextIndex <= minEnd) {
                                    for (probe in 0 until before.size) {
                                        if (before[probe].index == nextIndex) {
                                            existing = before[probe]
                                            break
                                        }
                                    }
                                } else {
                                    val current = aheadList
                                    if (current != null) {
                                        for (probe in 0 until current.size) {
                                            if (current[probe].index == nextIndex) {
                                                existing = current[probe]
                                                break
                                            }
                                        }
                                    }
                                }
                                val step: Int
                                if (existing != null) {
                                    nextIndex++
                                    step = existing.sizeWithSpacing
                                } else {
                                    if (aheadList == null) {
                                        aheadList = ArrayList()
                                    }
                                    aheadList.add(keyed.measure(nextIndex, itemKey))
                                    nextIndex++
                                    step = aheadList.last().sizeWithSpacing
                                }
                                filled += step
                            }
                        }
                    } else {
                        aheadList = ahead
                    }
                    // Raises the end index to the last extra, so pinned items already covered are
                    // not measured again below.
                    if (aheadList != null && aheadList.last().index > minEnd) {
                        minEnd = aheadList.last().index
                    }
                    for (pinIdx in 0 until collectionPinned.size) {
                        val idx = pinnedIndices.get(pinIdx)
                        if (idx > minEnd) {
                            if (aheadList == null) {
                                aheadList = ArrayList()
                            }
                            aheadList.add(keyed.measure(idx, itemKey))
                        }
                    }
                    val afterExtras: List<MeasuredListItem> = aheadList ?: emptyList()
                    for (extraIdx in 0 until afterExtras.size) {
                        maxSize = Math.max(maxSize, afterExtras.get(extraIdx).crossAxisSize)
                    }
                    // True only when nothing was added around the visible items and the reported
                    // first item did not move.
                    val noExtraItems = firstPlaced == before.first() && beforeExtras.isEmpty() && afterExtras.isEmpty()
                    // The main-axis size is the content end and the cross-axis size the largest
                    // item, each constrained by the padded constraints.
                    var layoutWidth = LimitsOps.constrainWidth(if (isVertical) maxSize else runningOffset, paddedOffset)
                    var layoutHeight = LimitsOps.constrainHeight(if (isVertical) runningOffset else maxSize, paddedOffset)
                    val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
                    // When content ends before both the layout size and the viewport, it is placed
                    // by the arrangement instead of laid out end to end. That path needs zero
                    // offset and no extras, or it throws.
                    val fitsInside = runningOffset < Math.min(mainAxisLayoutSize, mainAxisStart)
                    if (fitsInside && currentOffset != 0) {
                        Checks.throwIllegalState("non-zero itemsScrollOffset")
                    }
                    val positioned = ArrayList<MeasuredListItem>(before.size + beforeExtras.size + afterExtras.size)
                    if (fitsInside) {
                        if (!beforeExtras.isEmpty() || !afterExtras.isEmpty()) {
                            Checks.throwIllegalArgument("no extra items")
                        }
                        val placedCount = before.size
                        // The arrangement fills offsets from item sizes without spacing.
                        // Horizontal arrangement is always given Direction.Ltr.
                        val sizes = IntArray(placedCount)
                        for (sizeIdx in 0 until placedCount) {
                            sizes[sizeIdx] = before.get(sizeIdx).size
                        }
                        val offsets = IntArray(placedCount)
                        if (isVertical) {
                            if (arrangeVertical == null) {
                                Checks.throwNullCheck("null verticalArrangement when isVertical == true")
                            }
                            arrangeVertical.arrange(provider, mainAxisLayoutSize, sizes, offsets)
                        } else {
                            if (arrangeFinal == null) {
                                Checks.throwNullCheck("null horizontalArrangement when isVertical == false")
                            }
                            arrangeFinal.arrange(provider, mainAxisLayoutSize, sizes, Direction.Ltr, offsets)
                        }
                        for (offsetIdx in offsets.indices) {
                            val item = before.get(offsetIdx)
                            item.position(offsets[offsetIdx], layoutWidth, layoutHeight)
                            positioned.add(item)
                        }
                    } else {
                        // Before-extras stack backward from the first offset. Visible items and
                        // after-extras then go forward by size plus spacing. Example: offset -10
                        // with 50 px items places them at -10, 40 and 90.
                        var backOffset = currentOffset
                        for (extraIdx in 0 until beforeExtras.size) {
                            val item = beforeExtras.get(extraIdx)
                            backOffset -= item.sizeWithSpacing
                            item.position(backOffset, layoutWidth, layoutHeight)
                            positioned.add(item)
                        }
                        for (placedIdx in 0 until before.size) {
                            val item = before.get(placedIdx)
                            item.position(currentOffset, layoutWidth, layoutHeight)
                            positioned.add(item)
                            currentOffset += item.sizeWithSpacing
                        }
                        for (extraIdx in 0 until afterExtras.size) {
                            val item = afterExtras.get(extraIdx)
                            item.position(currentOffset, layoutWidth, layoutHeight)
                            positioned.add(item)
                            currentOffset += item.sizeWithSpacing
                        }
                    }
                    behindState.b(layoutWidth, layoutHeight, positioned, contentStartInfo.keyIndexMap, keyed, isFocused, hasFocusOrMeasure, itemOffset, runningOffset)
                    if (!isFocused) {
                        behindState.a()
                        if (!zeroOffset) {
                            // If constraining changes the main-axis size, every positioned item
                            // gets the new value so its placement uses the final size.
                            val previousMainSize = if (isVertical) layoutHeight else layoutWidth
                            layoutWidth = LimitsOps.constrainWidth(Math.max(layoutWidth, 0), paddedOffset)
                            layoutHeight = LimitsOps.constrainHeight(Math.max(layoutHeight, 0), paddedOffset)
                            val newMainSize = if (isVertical) layoutHeight else layoutWidth
                            if (newMainSize != previousMainSize) {
                                for (itemIdx in 0 until positioned.size) {
                                    positioned.get(itemIdx).mainAxisLayoutSize = newMainSize
                                }
                            }
                        }
                    }
                    val firstVisibleIdx = before.firstOrNull()?.index ?: 0
                    val lastVisibleIdx = before.lastOrNull()?.index ?: 0
                    val headerIndexes = IntLists.EMPTY
                    val stickyItems: List<MeasuredListItem>
                    if (focusHolder != null && !positioned.isEmpty() && headerIndexes.size != 0) {
                        // Places header items that stick to the start of the viewport.
                        val headerCount = headerIndexes.size
                        val headersToPlace: IntArrayList
                        // Selects the last header index at or before the first visible index. The
                        // scan stops at the first header beyond it, so the headers are read in
                        // ascending order. Example: headers 0, 10 and 20 with first visible 14
                        // select 10. When no header qualifies, nothing is placed.
                        if (lastVisibleIdx - firstVisibleIdx >= 0 && headerCount != 0) {
                            val headerRange = 0 until headerCount
                            var scan = headerRange.first
                            val scanLast = headerRange.last
                            var headerIdx = -1
                            if (scan <= scanLast) {
                                while (headerIndexes.get(scan) <= firstVisibleIdx) {
                                    headerIdx = headerIndexes.get(scan)
                                    if (scan == scanLast) break
                                    scan++
                                }
                            }
                            if (headerIdx == -1) {
                                headersToPlace = IntLists.EMPTY
                            } else {
                                headersToPlace = IntArrayList(1)
                                headersToPlace.add(headerIdx)
                            }
                        } else {
                            headersToPlace = headerIndexes
                        }
                        val placedHeaders = ArrayList<MeasuredListItem>()
                        stickyItems = placedHeaders
                        // Collects the positioned items whose indices are headers. These are the
                        // candidates that can push the sticky header.
                        val visibleHeaders = ArrayList<MeasuredListItem>(positioned.size)
                        for (itemIdx in 0 until positioned.size) {
                            val item = positioned.get(itemIdx)
                            val itemIndex = item.index
                            val headerContent = headerIndexes.content
                            val contentSize = headerIndexes.size
                            for (contentIdx in 0 until contentSize) {
                                if (headerContent[contentIdx] == itemIndex) {
                                    visibleHeaders.add(item)
                                    break
                                }
                            }
                        }
                        val toPlace = headersToPlace.content
                        val toPlaceCount = headersToPlace.size
                        var placeIdx = 0
                        while (placeIdx < toPlaceCount) {
                            val headerIndex = toPlace[placeIdx]
                            var foundAt = -1
                            for (itemIdx in 0 until positioned.size) {
                                if (positioned.get(itemIdx).index == headerIndex) {
                                    foundAt = itemIdx
                                    break
                                }
                            }
                            // A header already on screen is taken out of the positioned list and
                            // re-placed; otherwise it is measured fresh.
                            val header = if (foundAt == -1) keyed.measure(headerIndex, itemKey) else positioned.removeAt(foundAt)
                            val headerSize = header.sizeWithSpacing
                            val currentPos: Int
                            if (foundAt == -1) {
                                currentPos = Int.MIN_VALUE
                            } else {
                                val packed = header.placeableOffset(0)
                                // The main-axis position comes from the low 32 bits of the packed
                                // offset for vertical items and the high 32 bits for horizontal
                                // ones.
                                currentPos = (if (header.isVertical) packed and 0xFFFFFFFFL else packed shr 32).toInt()
                            }
                            var nextHeader: MeasuredListItem? = null
                            for (headerIdx in 0 until visibleHeaders.size) {
                                if (visibleHeaders.get(headerIdx).index != headerIndex) {
                                    nextHeader = visibleHeaders.get(headerIdx)
                                    break
                                }
                            }
                            val nextPos: Int
                            if (nextHeader != null) {
                                val packed = nextHeader.placeableOffset(0)
                                nextPos = (if (nextHeader.isVertical) packed and 0xFFFFFFFFL else packed shr 32).toInt()
                            } else {
                                nextPos = Int.MIN_VALUE
                            }
                            // The header sticks at the start boundary or its own position,
                            // whichever is later, and is pushed back so it ends where the next
                            // header starts. Example: boundary -8, own position -30, next header
                            // at 20 and size 40 give -20.
                            var headerOffset = negStart
                            if (currentPos != Int.MIN_VALUE) {
                                headerOffset = Math.max(negStart, currentPos)
                            }
                            if (nextPos != Int.MIN_VALUE) {
                                headerOffset = Math.min(headerOffset, nextPos - headerSize)
                            }
                            // Marks the header so placement treats it as not moving with scroll.
                            header.nonScrollable = true
                            header.position(headerOffset, layoutWidth, layoutHeight)
                            placedHeaders.add(header)
                            placeIdx++
                        }
                    } else {
                        stickyItems = emptyList()
                    }
                    // Reported indices come from the positioned list only when nothing was added
                    // around the visible run; otherwise from the deque.
                    val firstInfoIndex: Int? = if (noExtraItems) positioned.firstOrNull()?.index else before.firstOrNull()?.index
                    val lastInfoIndex: Int? = if (noExtraItems) positioned.lastOrNull()?.index else before.lastOrNull()?.index
                    // More scrolling is possible while unmeasured items remain or content extends
                    // past the viewport.
                    val canScrollForward = lastVisible < itemCount || runningOffset > mainAxisStart
                    val placementBlock = ActionBlock(visibleState, positioned, stickyItems, isFocused)
                    // The final size adds the padding back and is constrained by the original
                    // constraints. The placement block receives both the positioned items and the
                    // sticky headers.
                    val measured = measureScope.layout(LimitsOps.constrainWidth(layoutWidth + horizontalPadding, constraintBits), LimitsOps.constrainHeight(layoutHeight + bottomPadding, constraintBits), emptyMap(), placementBlock)
                    val firstInfo = firstInfoIndex ?: 0
                    val lastInfo = lastInfoIndex ?: 0
                    // Visible info lists the sticky headers plus positioned items inside the
                    // reported index range, sorted by index.
                    val visibleInfo: List<MeasuredListItem> = if (positioned.isEmpty()) {
                        emptyList()
                    } else {
                        val infos = stickyItems.toMutableList()
                        for (itemIdx in 0 until positioned.size) {
                            val item = positioned.get(itemIdx)
                            val itemIndex = item.index
                            if (firstInfo <= itemIndex && itemIndex <= lastInfo) {
                                infos.add(item)
                            }
                        }
                        infos.sortWith(KeyIndexing.byIndex)
                        infos
                    }
                    ListMeasureResult(firstPlaced, itemOffset, canScrollForward, alignedScroll, measured, overscroll, overflow, gradientState, provider, keyed.childConstraints, visibleInfo, negStart, afterEnd, itemCount, if (isVertical) Axis.Vertical else Axis.Horizontal, afterPadding, spacingPx)
                }
                // The result is applied to the list state together with the lookahead flag before
                // being returned, so the state always reflects this pass.
                stateRef.applyMeasureResult(result, measureScope.isLookingAhead(), false)
                return result
            }
            13 -> { val landingViewModel = firstValue as LandingPageViewModel; val schedulePageViewModel = secondValue as SchedulePageViewModel; android.support.v4.media.session.a.r(landingViewModel, schedulePageViewModel, p1 as Composer, ChangedFlags.update(1)); return Unit }
            14 -> { val scheduleData = firstValue as ScheduleBlockingData; val onChange = secondValue as Function1<Any?, Unit>; ScheduleComponents.ScheduleBlockingItem(scheduleData, onChange, p1 as Composer, ChangedFlags.update(1)); return Unit }
            // Both casts are unchecked for element types, so only the collection types are
            // verified here.
            15 -> { val items = firstValue as List<Any?>; val selected = secondValue as SnapshotStateList<Any?>; PostComponents.SelectableItems(items, selected, p1 as Composer, ChangedFlags.update(49)); return Unit }
            16 -> { val text = firstValue as String; val colors = secondValue as ComposableBlock; ScreenComponents.TitledSection(text, colors, p1 as Composer, ChangedFlags.update(49)); return Unit }
            17 -> { val settingData = firstValue as SettingPageData; val onClick = secondValue as Function0<Unit>; ScreenComponents.SettingRow(settingData, onClick, p1 as Composer, ChangedFlags.update(1)); return Unit }
            18 -> { val weightElement = firstValue as LayoutWeightElement; val label = secondValue as String; LayoutWidgets.WeightedLabel(weightElement, label, p1 as Composer, ChangedFlags.update(1)); return Unit }
            19 -> { val item = firstValue as ImageSource; val icon = secondValue as IconStyle; ImageComponents.IconItem(item, icon, p1 as Composer, ChangedFlags.update(1)); return Unit }
            20 -> { val target = firstValue as DrawableImage; val drawable = secondValue as Drawable; target.Draw(drawable, p1 as Composer, ChangedFlags.update(49)); return Unit }
            21 -> { val landingViewModel = firstValue as LandingPageViewModel; val label = secondValue as String; LandingComponents.LandingHeader(landingViewModel, label, p1 as Composer, ChangedFlags.update(49)); return Unit }
            22 -> { val appItem = firstValue as DisplayAppsItemModel; val context = secondValue as Context; AppWidgets.AppItemRow(appItem, context, p1 as Composer, ChangedFlags.update(1)); return Unit }
            23 -> { val modifier = firstValue as ElementModifier; val colors = secondValue as ComposableBlock; ContainerComponents.Container(modifier, colors, p1 as Composer, ChangedFlags.update(49)); return Unit }
            // Builds a text context menu, with p1 as the menu builder and p2 as the context.
            24 -> { val state = firstValue as FieldState; val scope = secondValue as TaskScope; val attrs = p1 as MenuBuilder; val context = p2 as Context
                // Reads the editable flag from snapshot state and passes it to the added text
                // actions.
                val enabled = (state.editableFlag as SnapshotValue).value as Boolean
                val info = state.currentText()
                val label: String? = info?.text
                val offsetValue = state.selection
                // The selection packs start in the high 32 bits and end in the low 32. Each end is
                // mapped through the offset map and packed again. Example: selection 3 to 7
                // becomes the mapped values of 3 and 7.
                val rounded: TextRangeValue? = if (offsetValue != null) { val packed = offsetValue.packed; val density = state.offsetMap; val bits = TextRanges.packRange(density.mapOffset((packed shr 32).toInt()), density.mapOffset((packed and 0xFFFFFFFFL).toInt())); TextRangeValue(bits) } else null
                val filter = state.textService
                val drawBlock = ActionBlock(state, scope, context, 24)
                val unused = FieldLocals.menuLocal
                // From API 28, with text, a selection and a ProcessTextService, the service adds
                // its actions using the block and the text actions follow. Otherwise the block
                // runs directly on the menu, and text actions are added only when both text and
                // selection exist.
                if (android.os.Build.VERSION.SDK_INT >= 28 && label != null && rounded != null && filter != null && filter is ProcessTextService) {
                    filter.addActions(attrs, label, rounded.packed, drawBlock)
                    TextMenuItems.addTextActions(attrs, context, enabled, label, rounded.packed)
                } else {
                    drawBlock.invoke(attrs)
                    if (label != null && rounded != null) TextMenuItems.addTextActions(attrs, context, enabled, label, rounded.packed)
                }
                return Unit }
            25 -> { val before = firstValue as kotlin.jvm.functions.Function2<Any?, Any?, Any?>; val after = secondValue as kotlin.jvm.functions.Function2<Any?, Any?, Any?>; SlotLayouts.TwoSlot(before, after, p1 as Composer, ChangedFlags.update(7)); return Unit }
            // Writes both ends of the range state, then records the new start in the ref, so later
            // readers of the ref see the start just applied.
            26 -> { val holder = firstValue as RangeHolder; val ref = secondValue as Ref.FloatRef; val newStart = p1 as Float; val newEnd = p2 as Float
                val state = holder.range; state.start.setFloat(newStart); state.end.setFloat(newEnd); ref.element = newStart; return Unit }
            27 -> { val content = firstValue as ComposableBlock; val block = secondValue as kotlin.jvm.functions.Function2<Any?, Any?, Any?>; ContentSlots.SlotContent(content, block, p1 as Composer, ChangedFlags.update(1)); return Unit }
            else -> { val list = firstValue as List<Any?>; val collection = secondValue as Collection<Any?>; ListComponents.ItemGroup(list, collection, p1 as Composer, ChangedFlags.update(1)); return Unit }
        }
    }
}
