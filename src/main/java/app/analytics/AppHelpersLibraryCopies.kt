package app.analytics

// Members of AppHelpers' companion that copy library code and that nothing calls, split off from
// AppHelpers.kt (left out: they need the libraries' own private classes): Room's index and
// foreign-key readers, Vico chart painters, Compose scroll, diagnostics, back-gesture and
// interaction helpers, AppCompat tooltips, edge effects, Notify's cancel, ExoPlayer's WAV header
// reader, the vector path parser and a font resolver.

import android.app.NotificationManager
import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.widget.EdgeEffect
import androidx.activity.BackEventCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import palette.BaseColors

import androidx.compose.runtime.tooling.DiagnosticComposeException
import anim.AnimSpec
import back.BackGestureCallback
import back.LocalBackDispatcherOwner
import chart.ChartDecoration
import chart.ChartLayer
import chart.ChartShape
import chart.DashFitStrategy
import chart.DashedShape
import chart.HorizontalAxis
import chart.LayeredChart
import chart.LineComponent
import chart.TextComponent
import chart.VerticalAxis
import chart.currentChartColors
import chart.rememberLineComponent
import chart.rememberTextComponent
import com.google.android.exoplayer2.ParserException
import fonts.FontResolver
import fonts.FontWeightAdjustment
import fonts.FontWeightInterceptor
import fonts.PlatformFontLoader
import gestures.ScrollController
import gestures.ScrollPriority
import gestures.Scrollable
import gestures.animateValue
import interaction.InteractionStream
import interaction.trackInteractions
import media.MediaInput
import media.MediaLog
import media.ScratchBytes
import media.WavChunkHeader
import notify.Notifications
import pathdata.PathNode
import schema.ForeignKeySequence
import schema.IndexInfo
import shared.Insets
import shared.columnIndexOf
import sqlite.DbConnection
import sqlite.DbStatement
import tooltip.TooltipApi26
import tooltip.TooltipHandler
import v4.EdgeEffectApi21
import v4.EdgeEffectApi31

object AppHelpersLibraryCopies {

        fun readIndexInfo(
            db: DbConnection,
            indexName: String,
            unique: Boolean,
        ): IndexInfo? {
            return db.prepare(
                "PRAGMA index_xinfo(`$indexName`)"
            ).use { c ->
                val seqnoColumn = columnIndexOf(c, "seqno")
                val cidColumn = columnIndexOf(c, "cid")
                val nameColumn = columnIndexOf(c, "name")
                val descColumn = columnIndexOf(c, "desc")

                if (
                    seqnoColumn == -1 ||
                    cidColumn == -1 ||
                    nameColumn == -1 ||
                    descColumn == -1
                ) {
                    return null
                }

                val columnsMap = mutableMapOf<Int, String>()
                val ordersMap = mutableMapOf<Int, String>()

                while (c.step()) {
                    val cid = c.getLong(cidColumn).toInt()
                    // index_xinfo also reports the trailing rowid key column with cid -1 and
                    // expression columns with cid -2. Skipping negative cids keeps only named
                    // table columns.
                    if (cid < 0) {
                        continue
                    }

                    // Keying by seqno keeps index position even if rows arrive out of order. A
                    // repeated seqno overwrites the earlier row.
                    val seq = c.getLong(seqnoColumn).toInt()
                    columnsMap[seq] = c.getText(nameColumn)
                    ordersMap[seq] = if (c.getLong(descColumn) > 0L) "DESC" else "ASC"
                }

                // Both maps are sorted by seqno, so entry i of columns and entry i of orders
                // describe the same index column. Example: rows (seqno 1, b, desc 1) and (seqno 0,
                // a, desc 0) give columns [a, b] and orders [ASC, DESC].
                val columns = columnsMap.entries.sortedBy { it.key }.map { it.value }.toList()
                val orders = ordersMap.entries.sortedBy { it.key }.map { it.value }.toList()

                return IndexInfo(
                    indexName,
                    unique,
                    columns,
                    orders
                )
            }
        }

        /**
         * Consumes every remaining row of the statement. The result order comes from
         * ForeignKeySequence's own comparison, not from row order.
         */
        fun readQueueEntries(c: DbStatement): List<ForeignKeySequence> {
            val idId = columnIndexOf(c, "id")
            val seqId = columnIndexOf(c, "seq")
            val fromId = columnIndexOf(c, "from")
            val toId = columnIndexOf(c, "to")
            return buildList {
                while (c.step()) {
                    val id = c.getLong(idId).toInt()
                    val seq = c.getLong(seqId).toInt()
                    val from = c.getText(fromId)
                    val to = c.getText(toId)
                    add(ForeignKeySequence(id, from, to, seq))
                }
            }.sorted()
        }

        @Composable
        fun rememberSolidPainter(thickness: Dp = 1.dp): LineComponent {
            val color = currentChartColors().lineColor
            return rememberLineComponent(color, thickness, ChartShape.Rectangle, null, 0, BaseColors.stroke)
        }

        @Composable
        fun rememberDashedPainter(
            shape: ChartShape = DashedShape(DashFitStrategy.Resize)
        ): LineComponent {
            val color = currentChartColors().lineColor
            return rememberLineComponent(color, 1.dp, shape, null, 0, BaseColors.stroke)
        }

        @Composable
        fun rememberLayeredState(
            layers: Array<ChartLayer>,
            endAxis: VerticalAxis?,
            bottomAxis: HorizontalAxis?,
            decorations: List<ChartDecoration>? = null,
        ): LayeredChart {
            // The chart is keyed on the layer instances, so passing different layers rebuilds it.
            // Axes and decorations are reassigned on every composition, so they follow the latest
            // arguments without a rebuild.
            val chart = remember(*layers) { LayeredChart(*layers) }
            val axes = chart.axes
            // The start and top axes are always cleared, whatever the chart had before.
            axes.startAxis = null
            axes.topAxis = null
            axes.endAxis = endAxis
            axes.bottomAxis = bottomAxis
            // null leaves the existing decorations as they are, while an empty list clears them.
            if (decorations != null) {
                chart.decorations.clear()
                chart.decorations.addAll(decorations)
            }
            return chart
        }

        @Composable
        fun rememberTextStyle(
            textColor: Color = currentChartColors().labelColor,
            textSize: TextUnit = 12.sp,
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
            lineCount: Int = 1,
            typeface: Typeface = Typeface.MONOSPACE,
            textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        ): TextComponent {
            // Fixed padding of 4 on the sides and 2 on top and bottom, with no margin.
            val horizontal = 4f
            val vertical = 2f
            val padding = Insets(horizontal, vertical, horizontal, vertical)
            val none = 0f
            val margin = Insets(none, none, none, none)
            return rememberTextComponent(
                textColor,
                textSize,
                null,
                ellipsize,
                lineCount,
                padding,
                margin,
                typeface,
                textAlignment
            )
        }

        /**
         * Returns what scrollBy reported as consumed, not the requested value.
         */
        suspend fun Scrollable.scrollByAmount(value: Float): Float {
            var consumed = 0f

            this.scroll(ScrollPriority.Default) {
                consumed = scrollBy(value)
            }

            return consumed
        }

        suspend fun ScrollController.animateScrollByAmount(
            value: Float,
            animationSpec: AnimSpec,
        ): Float {
            // animateValue reports absolute progress from 0 to value, so each frame scrolls only
            // the difference from what has been consumed so far. previousValue sums what scrollBy
            // actually consumed, not the animated target. If a frame is only partly consumed, the
            // next delta grows to catch up, and the result is the total really scrolled. Example:
            // value 100 with frames at 30 and 70 scrolls 30 and then 40.
            var previousValue = 0f

            this.scroll(ScrollPriority.Default) {
                animateValue(0f, value, animationSpec) { currentValue ->
                    previousValue += scrollBy(currentValue - previousValue)
                }
            }

            return previousValue
        }

        /**
         * Attaches extraMessage's lines to exception as a suppressed DiagnosticComposeException,
         * at most once. If one is already attached, nothing is added and false is returned. The
         * result is true only when a non-empty list was attached, and an empty list attaches
         * nothing.
         */
        fun reportComposeException(exception: Throwable, extraMessage: () -> List<String>): Boolean {
            val diagExists = exception.suppressedExceptions.any {
                it is DiagnosticComposeException
            }

            if (diagExists) {
                return false
            }

            var attached = false
            // If extraMessage throws, that throwable is attached as suppressed in its place, so
            // the failure stays visible next to the original, and attached stays false.
            val diagEx = try {
                val list = extraMessage()
                attached = list.isNotEmpty()
                if (attached) DiagnosticComposeException(list) else null
            } catch (e: Throwable) {
                e
            }

            diagEx?.let {
                exception.addSuppressed(it)
            }

            return attached
        }

        /**
         * On API 26 and above the platform tooltip is used. Below that, a pending tooltip for this
         * view is dropped first. Empty or null text then hides an active tooltip on this view and
         * clears the view's long-click and hover listeners, including any that were not set for
         * the tooltip.
         */
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TooltipApi26.setTooltipText(view, tooltipText)
                return
            }
            val viewCurrentForAcc = TooltipHandler.pendingHandler
            if (viewCurrentForAcc != null && viewCurrentForAcc.anchor === view) {
                TooltipHandler.setPendingHandler(null)
            }
            if (TextUtils.isEmpty(tooltipText)) {
                val viewCurrent = TooltipHandler.activeHandler
                if (viewCurrent != null && viewCurrent.anchor === view) {
                    viewCurrent.hide()
                }
                view.setOnLongClickListener(null)
                view.setLongClickable(false)
                view.setOnHoverListener(null)
            } else {
                TooltipHandler(view, tooltipText)
            }
        }

        /**
         * On API 31 and above, returns the distance the edge effect consumed. Older versions
         * cannot report consumption, so the full delta is returned.
         */
        fun pullEdgeDistance(edge: EdgeEffect, delta: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(edge, delta, displacement)
            } else {
                EdgeEffectApi21.onPull(edge, delta, displacement)
                delta
            }
        }

        fun getEdgeDistance(edge: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                // Below API 31 there is no stretch distance to report, so 0 is returned.
                EdgeEffectApi31.getDistance(edge)
            } else 0f
        }

        /**
         * The manager is fetched once from the application context and cached in a shared holder,
         * so the cache never holds an Activity.
         */
        fun cancelNotification(context: Context, id: Int) {
            val holder = Notifications.holder
            if (holder.manager == null) {
                holder.manager =
                    context.applicationContext.getSystemService("notification") as NotificationManager
            }
            val notificationManager = holder.manager!!
            notificationManager.cancel(id)
        }

        /**
         * Throws a malformed-container ParserException carrying checkVal when the condition is
         * false.
         */
        fun checkParsing(checkVal: String, conditionToCheck: Boolean) {
            if (!conditionToCheck) throw ParserException.createForMalformedContainer(checkVal, null)
        }

        /**
         * Any leading chunk id other than the two accepted ones returns false without logging. A
         * wrong form type is logged before returning false.
         */
        fun isWavHeader(inputStream: MediaInput) : Boolean {
            val chunkHeader = ScratchBytes(8)
            val riffFormat = WavChunkHeader.peek(
                inputStream,
                chunkHeader
            ).id

            if (riffFormat != 1380533830 &&
                riffFormat != 1380333108
            ) {
                return false
            }

            // The 8-byte scratch is reused: the next four bytes overwrite its start, and the
            // position is reset so readInt reads those four bytes.
            inputStream.peekFully(chunkHeader.data, 0, 4)
            chunkHeader.setPosition(0)

            // The form type after the RIFF header must be "WAVE".
            val format = chunkHeader.readInt()

            return if (format == 1463899717) {
                true
            } else {
                MediaLog.w(
                    "WavHeaderReader",
                    "Unsupported form type: $format"
                )

                false
            }
        }

        /**
         * Walks chunks until one has id chunkIdId, logging each chunk it skips. Each skip covers
         * the 8-byte header plus the payload size.
         */
        fun findWavChunk(chunkIdId: Int, inputStream: MediaInput, scratch: ScratchBytes): WavChunkHeader {
            var chunkHeader = WavChunkHeader.peek(inputStream, scratch)

            var chunkId: Int
            while (true) {
                chunkId = chunkHeader.id
                if (chunkId == chunkIdId) {
                    return chunkHeader
                }

                MediaLog.w(
                    "WavHeaderReader",
                    "Ignoring unknown WAV chunk: $chunkId"
                )
                val newChunkSize = chunkHeader.size + 8L
                // skipFully takes an Int, so a skip over Int.MAX_VALUE ends the search with an
                // unsupported-feature ParserException. Example: size 2147483640 plus 8 is
                // 2147483648, which exceeds 2147483647.
                if (newChunkSize > Int.MAX_VALUE) {
                    break
                }

                inputStream.skipFully(newChunkSize.toInt())
                chunkHeader = WavChunkHeader.peek(inputStream, scratch)
            }

            throw ParserException.createForUnsupportedContainerFeature(
                "Chunk is too large (~2GB+) to skip; id: $chunkId"
            )
        }

        /**
         * Paths can morph only when both have the same number of nodes and each pair shares a
         * command type and a parameter count. Either side null gives false, and two empty arrays
         * give true.
         */
        fun canMorph(nodesFrom: Array<PathNode>?, nodesTo: Array<PathNode>?): Boolean {
            if (nodesFrom == null || nodesTo == null) {
                return false
            }
            if (nodesFrom.size != nodesTo.size) {
                return false
            }
            for (i in nodesFrom.indices) {
                if (nodesFrom[i].type != nodesTo[i].type || nodesFrom[i].params.size != nodesTo[i].params.size) {
                    return false
                }
            }
            return true
        }

        fun createFontResolver(context: Context): FontResolver {
            val loader = PlatformFontLoader(context, 13)
            // The adjustment is read only on API 31 and above; older versions pass 0.
            val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.read(context) else 0
            val interceptor = FontWeightInterceptor(adjustment)
            return FontResolver(loader, interceptor)
        }

        /**
         * Truncates, or pads with 0f, to newLength. Example: [1, 2, 3] with 5 gives [1, 2, 3, 0,
         * 0], and with 2 gives [1, 2]. A negative newLength throws IllegalArgumentException.
         */
        fun copyFloatArray(original: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val originalLength = original.size
            if (originalLength < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newLength, originalLength)
            val result = FloatArray(newLength)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        /**
         * Builds a new array of PathNode(source[j]), so the result does not share array slots with
         * source.
         */
        fun copyPathNodes(source: Array<PathNode>) =
            Array(source.size) { j ->
                PathNode(source[j])
            }

        /**
         * @param pathData The string representing a path, the same as "d" string in svg file.
         * @return the generated Path object.
         */
        fun parsePath(pathData: String): Path {
            val path = Path()
            val nodes: Array<PathNode> = parsePathNodes(pathData)
            return try {
                PathNode.nodesToPath(nodes, path)
                path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        /**
         * Splits the string before every command letter, excluding e and E, and turns each segment
         * into a node made of its letter and its numbers. Example: "M1,2L3 4z" gives M[1,2],
         * L[3,4], z[]. An empty string gives an empty array.
         */
        fun parsePathNodes(pathData: String): Array<PathNode> {
            val list: ArrayList<PathNode> = ArrayList()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                end = nextStart(pathData, end)
                // The trim predicate drops spaces and every control character, since all of them
                // are <= ' '.
                val s = pathData.substring(start, end).trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    val `val` = parseFloats(s)
                    list.add(
                        PathNode(s[0], `val`)
                    )
                }
                start = end
                end++
            }
            // The loop exits before it handles a final one-character command such as a trailing
            // 'z', so that command is added here with no numbers. A lone "z" also takes this path,
            // because the loop never runs for a string of length 1.
            if (end - start == 1 && start < pathData.length) {
                list.add(
                    PathNode(
                        pathData[start],
                        FloatArray(0)
                    )
                )
            }
            return list.toTypedArray()
        }

        /**
         * Close commands take no numbers. results is sized to s.length as an upper bound, because
         * every number uses at least one character, and it is cut down to count at the end.
         * Example: "L3-4.5.5" gives [3, -4.5, 0.5].
         */
        private fun parseFloats(s: String): FloatArray {
            if (s[0] == 'z' || s[0] == 'Z') return FloatArray(0)
            return try {
                val results = FloatArray(s.length)
                var count = 0
                var startPosition = 1
                var endPosition: Int

                val result = ExtractFloatResult()
                val totalLength: Int = s.length

                // The startPosition should always be the first character of the current number,
                // and endPosition is the character after the current number.
                while (startPosition < totalLength) {
                    extract(
                        s,
                        startPosition,
                        result
                    )
                    endPosition = result.mEndPosition
                    // Two separators in a row, as in "1, 2", produce an empty span, which is
                    // skipped rather than parsed.
                    if (startPosition < endPosition) {
                        results[count++] =
                            s.substring(
                                startIndex = startPosition,
                                endIndex = endPosition
                            ).toFloat()
                    }
                    startPosition =
                        if (result.mEndWithNegOrDot) {
                            // Keep the '-' or '.' sign with next number.
                            endPosition
                        } else {
                            endPosition + 1
                        }
                }

                copyFloatArray(
                    original = results,
                    newLength = count
                )
            } catch (e: NumberFormatException) {
                throw RuntimeException("error in parsing \"$s\"", e)
            }
        }

        private fun nextStart(s: String, end: Int): Int {
            var end = end
            while (end < s.length) {
                val c = s[end]
                // Note that 'e' or 'E' are not valid path commands, but could be
                // used for floating point numbers' scientific notation.
                // Therefore, when searching for next command, we should ignore 'e'
                // and 'E'.
                if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e' && c != 'E'
                ) {
                    return end
                }
                end++
            }
            return end
        }

        private class ExtractFloatResult {
            // We need to return the position of the next separator and whether the
            // next float starts with a '-' or a '.'.
            var mEndPosition = 0
            var mEndWithNegOrDot = false
        }

        /**
         * Calculate the position of the next comma or space or negative sign
         *
         * @param s the string to search
         * @param start the position to start searching
         * @param result the result of the extraction, including the position of the
         * the starting position of next number, whether it is ending with a '-'.
         */
        private fun extract(s: String, start: Int, result: ExtractFloatResult) {
            // Now looking for ' ', ',', '.' or '-' from the start.
            var currentIndex = start
            var isExponential = false
            var isPrevExponential: Boolean
            var secondDot = false
            var endWithNegOrDot = false
            var isSeparator = false
            while (currentIndex < s.length) {
                // The flag looks back exactly one character, so only a '-' directly after e or E
                // stays in the exponent. "1e-5" is one number, while "1-5" is two.
                isPrevExponential = isExponential
                isExponential = false
                val currentChar = s[currentIndex]
                when (currentChar) {
                    ' ', ',' -> isSeparator = true
                    'e', 'E' -> isExponential = true
                    '-' -> {
                        // The negative sign following a 'e' or 'E' is not a separator.
                        if (currentIndex != start && !isPrevExponential) {
                            isSeparator = true
                            endWithNegOrDot = true
                        }
                    }
                    '.' -> if (!secondDot) {
                        secondDot = true
                    } else {
                        isSeparator = true
                        endWithNegOrDot = true
                    }
                }
                if (isSeparator) {
                    break
                }
                currentIndex++
            }
            // When there is nothing found, then we put the end position to the end
            // of the string.
            result.mEndPosition = currentIndex
            result.mEndWithNegOrDot = endWithNegOrDot
        }

        @Composable
        fun PredictiveBackGesture(
            enabled: Boolean,
            onBack: suspend (Flow<BackEventCompat>) -> Unit,
        ) {
            val currentOnBack = rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // The callback is created once. Later onBack lambdas and scopes are pushed into it, so
            // it never needs re-registering when onBack changes.
            val callback = remember {
                BackGestureCallback(enabled).apply {
                    scope = onBackScope
                    this.onBack = currentOnBack.value
                }
            }
            // remember is keyed on the lambda and the scope only to run this assignment during
            // composition whenever either one changes.
            remember(currentOnBack.value, onBackScope) {
                callback.onBack = currentOnBack.value
                callback.scope = onBackScope
            }
            // The initial enabled value is also passed to the constructor, so the callback starts
            // in the right state before this effect first runs.
            LaunchedEffect(enabled) {
                callback.isEnabled = enabled
            }
            // Throws IllegalStateException when no dispatcher owner is provided.
            val backDispatcher = checkNotNull(LocalBackDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Re-registers when the lifecycle owner or dispatcher changes, and removes the
            // callback on dispose so no stale callback stays registered.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, callback)
                onDispose { callback.remove() }
            }
        }

        /**
         * Starts false. When interactionSource changes, tracking restarts, but isActive keeps its
         * last value until new interactions update it.
         */
        @Composable
        fun collectIsActiveAsState(interactionSource: InteractionStream): MutableState<Boolean> {
            val isActive = remember { mutableStateOf(false) }
            LaunchedEffect(interactionSource) {
                trackInteractions(interactionSource, isActive)
            }
            return isActive
        }
}
