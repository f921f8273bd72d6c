@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import org.syretec.galvebex.R
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import app.theme.ColorPalette
import app.ui3.CoinDropdownContent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

@Composable
fun InfoText(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(17.sdp),
            tint = getThemeColor(R.color.white)
        )
        Spacer(modifier = Modifier.width(10.sdp))

        Text(
            text = text, style = MaterialTheme.typography.body1.copy(
                color = getThemeColor(R.color.white),
                fontSize = 12.ssp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
    }

}

@Composable
fun ConfirmDialog(
    CARDBGCOLOR: Int,
    text: String,
    callback: () -> Unit
) {

    CardContainer {
        CoinDropdownContent(
            callback,
            CARDBGCOLOR,
            text
        )
    }
}

@Composable
fun ToggleButton(on: Boolean, onClick: @Composable () -> Unit) {
    ToggleContent(on, onClick)
}

/**
 * The four floats become the rectangle's left, top, right and bottom edges, not per-corner values;
 * every corner gets the same radius.
 */
inline fun createCornerRadii(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, cornerRadius: CornerRadius): RoundRect {
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(
        topStart, topEnd, bottomEnd, bottomStart, radius, radius, radius, radius
    )
}

@Composable
fun SearchField(
    hintText: String,
    enteredText: MutableState<String>,
    hintTextSize: Int = 1,
    textColor: TextUnit = 18.ssp,
    lines: Int,
    textSize: TextUnit,
    iconColor: Int = -1,
    shadowColor: Color = Color.White,
    horizontalShadowOffset: Color = ColorPalette.purpleMid,
    textvisible: FocusRequester?,
    listState: LazyListState,
    connectivityState: Modifier = Modifier,
    showKeyboard: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this runs once when the field enters composition; later changes to
    // showKeyboard do not reopen the keyboard.
    LaunchedEffect(Unit) {
        if (showKeyboard.value) focusManager?.show()
    }

    runCatching {
        CardContainer(
            modifier = Modifier
                .padding(16.sdp, 10.sdp)
        ) {
            SearchFieldContent(
                hintTextSize,
                enteredText,
                shadowColor,
                textSize,
                connectivityState,
                textvisible,
                coroutineScope,
                listState,
                hintText,
                horizontalShadowOffset,
                textColor,
                lines,
                iconColor
            )
        }
    }
}

fun isUniform(roundRect: RoundRect): Boolean {
    val radius = roundRect.topLeftCornerRadius
    // Raw-bit comparison treats NaN as equal to NaN and 0f as different from -0f, so a corner is
    // circular only if x and y are bit-identical.
    return radius.x.toRawBits() == radius.y.toRawBits() &&
        radius == roundRect.topRightCornerRadius &&
        radius == roundRect.bottomRightCornerRadius &&
        radius == roundRect.bottomLeftCornerRadius
}

/**
 * Identical references match at once; a null receiver matches only a null argument.
 */
fun Any?.safeEquals(other: Any?): Boolean = this === other || (this != null && this == other)

@Composable
fun getThemeColor(idRes: Int): Color {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Resolved against the current context theme, so theme-dependent color resources follow the
    // active theme.
    return Color(resources.getColor(idRes, context.theme))
}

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
    if (1L != previousAnchor.selectableId) {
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
