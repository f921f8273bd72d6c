@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Copies of Compose internals that nothing in the app calls: foundation's text-selection anchor
// adjustment (AnchorInfo, SelectableInfo, SelectionLayout, BoundaryFunction are internal) and
// material's AnchoredDraggableState drag helpers (internal). Split off UiHelpers.kt; stays out for good.
package app.ui.components2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps this anchor's selectableId but recomputes the bidi direction for the new offset.
 */
fun Selection.AnchorInfo.mapOffset(info: SelectableInfo, offset: Int): Selection.AnchorInfo =
    Selection.AnchorInfo(info.textLayoutResult.getBidiRunDirection(offset), offset, selectableId)

suspend fun <I> runDrag(inputs: () -> I, block: suspend (I) -> Unit) {
    try {
        coroutineScope {
            // collectLatest cancels the running block whenever the inputs produce a new value, so
            // only the newest inputs drive the drag.
            snapshotFlow(inputs).collectLatest { block(it) }
        }
    } catch (signal: AnchoredDragFinishedSignal) {
        // The drag ended on its own; nothing left to do.
    }
}

@OptIn(ExperimentalMaterialApi::class)
suspend fun <T> AnchoredDraggableState<T>.animate(targetValue: T, velocity: Float) {
    anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
        dragTo(anchors.positionOf(latestTarget), velocity)
    }
}

fun adjustSelection(
    layout: SelectionLayout,
    info: SelectableInfo,
    previousAnchor: Selection.AnchorInfo
): Selection.AnchorInfo {
    val end = info.rawEndHandleOffset
    val start = info.rawStartHandleOffset
    val isStart = layout.isStartHandle
    val currentRawOffset = if (isStart) start else end
    val textLayoutResult = info.textLayoutResult
    val previousRawOffset = info.rawPreviousHandleOffset
    // Lazy, so the line lookup and the word snap run only on paths that need them.
    val currentRawLine = lazy(LazyThreadSafetyMode.NONE) {
        info.textLayoutResult.getLineForOffset(currentRawOffset)
    }
    val otherRawOffset = if (isStart) end else start
    val anchorSnappedToWordBoundary = lazy(LazyThreadSafetyMode.NONE) {
        snapToWordBoundary(info, currentRawOffset, otherRawOffset, layout, currentRawLine.value)
    }
    // Moving onto another selectable always snaps to a word boundary.
    if (info.selectableId != previousAnchor.selectableId) {
        return anchorSnappedToWordBoundary.value
    }
    // An unmoved handle keeps its previous anchor unchanged.
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val previousLine = textLayoutResult.getLineForOffset(previousRawOffset)
    // Crossing to another line always snaps to a word boundary.
    if (currentRawLine.value != previousLine) {
        return anchorSnappedToWordBoundary.value
    }
    val previousOffset = previousAnchor.offset
    val previousWordBoundary = textLayoutResult.getWordBoundary(previousOffset)
    val rawCrossStatus = when {
        start < end -> CrossStatus.NOT_CROSSED
        start > end -> CrossStatus.CROSSED
        else -> CrossStatus.COLLAPSED
    }
    // A previous offset of -1 counts as expanding. Crossing reverses direction: uncrossed, a start
    // handle moving from 10 to 7 expands, but the same move on a crossed start handle shrinks.
    val isExpanding = previousRawOffset == -1 || currentRawOffset != previousRawOffset &&
        if (isStart xor (rawCrossStatus == CrossStatus.CROSSED)) {
            currentRawOffset < previousRawOffset
        } else {
            currentRawOffset > previousRawOffset
        }
    if (isExpanding) {
        // If the previous anchor sat inside a word rather than on its edge, expansion stays at
        // character granularity.
        if (previousOffset != previousWordBoundary.start && previousOffset != previousWordBoundary.end) {
            return info.anchorForOffset(currentRawOffset)
        }
        return anchorSnappedToWordBoundary.value
    }
    // Shrinking always follows the raw offset, one character at a time.
    return info.anchorForOffset(currentRawOffset)
}

fun offsetForIndex(
    info: SelectableInfo,
    crossed: Boolean,
    isStart: Boolean,
    boundaryFunction: BoundaryFunction
): Selection.AnchorInfo {
    val range = with(boundaryFunction) {
        info.getBoundary(if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
    }
    // For an uncrossed selection in a boundary 4..9, the start handle takes 4 and the end handle
    // takes 9; crossing swaps which edge each handle takes.
    return info.anchorForOffset(if (crossed xor isStart) range.start else range.end)
}

fun fromLTWH(layout: SelectionLayout, boundaryFunction: BoundaryFunction): Selection {
    val info = layout.currentInfo
    val crossed = layout.crossStatus == CrossStatus.CROSSED
    return Selection(
        offsetForIndex(info, crossed, true, boundaryFunction),
        offsetForIndex(info, crossed, false, boundaryFunction),
        crossed
    )
}
