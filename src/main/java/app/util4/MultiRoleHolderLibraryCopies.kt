package app.util4

// The kinds of MultiRoleHolder that copy library internals nothing on a job's path calls (WorkManager
// tokens and processors, Vico column drawing, Firebase remote config and its settings URL, ExoPlayer
// extractors and cues, emoji2 spans, ConstraintLayout parsing, view insets, subcompose slots, trace
// trimming), split off from MultiRoleHolder.kt, where the device-admin kind (18) stays.

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.res.XmlResourceParser
import android.net.Uri
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import appcore.AppInstance
import buffers.SampleBuffer
import chartcore.ChartDrawState
import chartcore.DrawContext
import chartcore.FullWidthLayout
import app.draw.HorizontalDimensions
import chartcore.LayerCallback
import chartcore.MeasureContext
import chartcore.SegmentedLayout
import chart.ChartValues
import chartdata.ColumnDrawingModel
import chartdata.ColumnModel
import columns.ColumnLayer
import columns.MergeMode
import columns.StackInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import common.BinarySearch
import common.BottomSheetInsetsHelper
import common.Checks
import configs.ConfigCache
import configs.ConfigSnapshot
import configs.FetchHandler
import configs.MetadataStore
import configs.RealtimeConnector
import constraints.ConstraintEntry
import constraints.ConstraintSetData
import constraints.CustomAttributeParser
import emoji.EmojiCallback
import emoji.EmojiMetadataRef
import emoji.EmojiSpanImpl
import emoji.SpannableWrapper
import extensions.ExtensionLoader
import extractors.MediaExtractor
import extras.ExtraStore
import geometry.getStart
import helpers.generationalIdOf
import helpers.getRepeating
import immutable.FrozenList
import installs.InstallationsApi
import lazylayout.ItemContentFactory
import markers.ColumnMarkerEntry
import markers.MarkerTarget
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import padding.InitialPadding
import providers.ComponentProvider
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsSnapshot
import runtime.ScopeKey
import scatter.MultiValueStore
import scatter.ObjectBuffer
import scatter.ObjectIntCounts
import scatter.OrderedKeySet
import scatter.ValueList
import segments.BoundaryFinder
import segments.BoundaryIterator
import sessions.AppInfo
import subcompose.SlotIdSet
import subcompose.SlotRetention
import subtitles.CueItem
import subtitles.TimedCues
import taskexec.TaskExecutor
import tokens.TokenStore
import trimming.TraceTrimmer
import trimstrategies.MiddleOutTrimmer
import viewinsets.InsetsListener
import viewinsets.InsetsSnapshot
import work.TokenRegistry
import work.WorkProcessor
import work.WorkToken
import workmodel.SharedKey
import workmodel.WorkId
import workmodel.WorkSpecRecord
import workrunnables.TokenWorkRunnable
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class MultiRoleHolder : LayerCallback, TokenRegistry, TraceTrimmer, BoundaryFinder, InsetsListener, TimedCues,
    EmojiCallback, SlotRetention {
    /**
     * Kinds not listed get a HashSet in primary and leave secondary null.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            8 -> {
                primary = SampleBuffer()
                secondary = SampleBuffer()
            }
            9 -> {
                primary = Collections.EMPTY_LIST
                // Both slots share one immutable empty list.
                secondary = primary
            }
            13 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }
            21 -> {
                primary = Choreographer.getInstance()
                // Looper.myLooper() is null on a thread without a looper.
                secondary = Looper.myLooper()
            }
            23 -> {
                primary = MultiValueStore()
                secondary = MultiValueStore()
            }
            24 -> {
                primary = SharedKey(13)
                secondary = ObjectBuffer(16)
            }
            else -> primary = HashSet<Any>()
        }
    }

    /**
     * The runnable runs on the executor's background thread, not on the caller's.
     */
    fun startWork(workSpecId: WorkToken, i: Int) {
        (secondary as TaskExecutor).backgroundExecutor.execute(TokenWorkRunnable(primary as WorkProcessor, workSpecId, false, i))
    }

    /**
     * take removes the entry for z. The check passes only when nothing was stored or the stored
     * list is empty. Anything else throws ClassCastException.
     */
    fun assertNoMultiValues(z: ScopeKey) {
        val removed = (secondary as MultiValueStore).take(z)
        if (removed != null) {
            if (removed !is ValueList) {
                throw ClassCastException()
            }
            if (removed.size > 0) {
                removed.content[0] as Any
                throw ClassCastException()
            }
        }
    }


    /**
     * Each metadata entry becomes one assignment. Any JSON error, such as a missing rolloutId,
     * variantId or affectedParameterKeys, aborts the whole parse as a client exception. Empty
     * metadata gives an empty snapshot.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(container: ConfigSnapshot): RolloutsSnapshot {
        val metadata = container.rolloutsMetadata
        val templateVersion = container.templateVersion
        val assignments = HashSet<Any>()
        var i = 0
        while (i < metadata.length()) {
            try {
                val rollout = metadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val keys = rollout.getJSONArray("affectedParameterKeys")
                // Extra keys are only logged; only the first key is used.
                if (keys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys
                        )
                    )
                }
                // An empty key array yields "" instead of throwing.
                val parameterKey = keys.optString(0, "")
                // The cache is read again for every rollout.
                val activeContainer = (primary as ConfigCache).blockingGet()
                var value: String? = if (activeContainer != null) {
                    try {
                        activeContainer.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                // The lookup order is active configs, then defaults, then "". A key missing from a
                // container counts like a missing container, so the value is never null.
                if (value == null) {
                    // fall back to the default config values
                    val defaultsContainer = (secondary as ConfigCache).blockingGet()
                    var fallback: String? = null
                    if (defaultsContainer != null) {
                        try {
                            fallback = defaultsContainer.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    value = fallback ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                builder.setBits = builder.setBits or 1
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        // A HashSet drops equal assignments and keeps no order.
        return RolloutsSnapshot(assignments)
    }

    companion object {
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(h: MultiRoleHolder): URL {
            val apiBuilder = Uri.Builder()
                .scheme("https")
                .authority("firebase-settings.crashlytics.com")
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
            val appInfo = h.primary as AppInfo
            val appId = appInfo.appId
                apiBuilder
                    .appendPath(appId)
                    .appendPath("settings")
                    .appendQueryParameter("build_version", appInfo.androidInfo.versionCode)
                    .appendQueryParameter("display_version", appInfo.androidInfo.versionName)

            return URL(apiBuilder.build().toString())
        }
    }

    /**
     * Stays null until handleEmoji has added a span.
     */
    override fun getResult(): Any? {
        return primary as SpannableWrapper?
    }


    /**
     * Only the first "id" attribute is handled; the method returns right after it. Without an id
     * attribute, nothing is stored. Parsing continues from the parser's current event until the
     * end of the document or a closing constraintset tag. Whatever was parsed is stored under the
     * id even if an error was logged midway.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSetData()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null) {
                i++
                continue
            }
            var id = -1
            if ("id" == attributeName) {
                if (attributeValue.contains("/")) id = context.resources.getIdentifier(
                    attributeValue.substring(attributeValue.indexOf('/') + 1),
                    "id",
                    context.packageName
                )
                // A value without a slash drops its first character and parses the rest as an
                // integer, so "@12" gives 12. A non-numeric rest throws NumberFormatException,
                // which is not caught here. A value of one character is logged and leaves the id
                // at -1.
                if (id == -1) if (attributeValue.length > 1) id = attributeValue.substring(1).toInt() else Log.e(
                    "ConstraintLayoutStates",
                    "error in parsing id"
                )
                try {
                    var type = parser.eventType
                    var constraintOverride: ConstraintEntry? = null
                    // Element tags open a new entry, and child tags attach to the entry opened
                    // last. The label lets the closing constraintset tag leave the whole loop.
                    loop@ while (type != XmlPullParser.END_DOCUMENT) {
                        val tagName: String
                        when (type) {
                            XmlPullParser.START_DOCUMENT -> {
                                parser.name
                            }
                            XmlPullParser.START_TAG -> {
                                tagName = parser.name
                                when (tagName) {
                                    "Constraint" -> {
                                        constraintOverride = ConstraintSetData.readConstraint(
                                            context,
                                            Xml.asAttributeSet(parser), false
                                        )
                                    }
                                    "Barrier" -> {
                                        constraintOverride = ConstraintSetData.readConstraint(
                                            context,
                                            Xml.asAttributeSet(parser), false
                                        )
                                        constraintOverride.layout.helperType = 1
                                    }
                                    "Guideline" -> {
                                        constraintOverride = ConstraintSetData.readConstraint(
                                            context,
                                            Xml.asAttributeSet(parser), false
                                        )
                                        constraintOverride.layout.isGuideline = true
                                    }
                                    "ConstraintOverride" -> {
                                        constraintOverride = ConstraintSetData.readConstraint(
                                            context,
                                            Xml.asAttributeSet(parser), true
                                        )
                                    }
                                    "CustomAttribute", "CustomMethod" -> {
                                        // A child tag with no open entry is rejected, with the
                                        // line number in the message.
                                        if (constraintOverride == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        CustomAttributeParser.parse(
                                            context, parser,
                                            constraintOverride.customAttributes
                                        )
                                    }
                                    "Transform" -> {
                                        if (constraintOverride == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraintOverride.transform.fillFromAttributes(
                                            context,
                                            Xml.asAttributeSet(parser)
                                        )
                                    }
                                    "PropertySet" -> {
                                        if (constraintOverride == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraintOverride.propertySet.fillFromAttributes(
                                            context,
                                            Xml.asAttributeSet(parser)
                                        )
                                    }
                                    "Motion" -> {
                                        if (constraintOverride == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraintOverride.motion.fillFromAttributes(
                                            context,
                                            Xml.asAttributeSet(parser)
                                        )
                                    }
                                    "Layout" -> {
                                        if (constraintOverride == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraintOverride.layout.fillFromAttributes(
                                            context,
                                            Xml.asAttributeSet(parser)
                                        )
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                // Closing tags are lowercased with Locale.ROOT, so the match does
                                // not depend on letter case or the device locale.
                                tagName = parser.name.lowercase(Locale.ROOT)
                                when (tagName) {
                                    "constraint", "guideline", "constraintoverride" -> {
                                        // Entries are keyed by viewId, so a repeated view replaces
                                        // the earlier one. Resetting the entry makes any following
                                        // child tag outside an element fail.
                                        constraintSet.constraints.put(constraintOverride!!.viewId, constraintOverride)
                                        constraintOverride = null
                                    }
                                    "constraintset" -> break@loop
                                }
                            }
                            else -> {}
                        }
                        // The event the parser is on at entry is handled before the first next().
                        type = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (secondary as SparseArray<Any>).put(id, constraintSet)
                return
            }
            i++
        }
    }

    /**
     * All token access locks on the private object in secondary, so the delegate is used by one
     * thread at a time. tokenForSpec takes the same lock through tokenFor.
     */
    override fun removeToken(workSpecId: WorkId): WorkToken? {
        synchronized((secondary) as Any) {
            return (primary as TokenStore).removeToken(workSpecId)
        }
    }

    override fun containsToken(workSpecId: WorkId): Boolean {
        synchronized((secondary) as Any) {
            return (primary as TokenStore).containsToken(workSpecId)
        }
    }

    override fun tokenFor(workSpecId: WorkId): WorkToken {
        synchronized((secondary) as Any) {
            return (primary as TokenStore).tokenFor(workSpecId)
        }
    }

    override fun tokenForSpec(spec: WorkSpecRecord): WorkToken {
        return tokenFor(generationalIdOf(spec))
    }

    override fun remove(workSpecId: String): List<WorkToken> {
        synchronized((secondary) as Any) {
            return (primary as TokenStore).remove(workSpecId)
        }
    }
    /**
     * The stream starts only if at least one listener is registered. This locks on the holder
     * itself, not on the listener set.
     */
    @Synchronized
    fun flush() {
        if ((primary as LinkedHashSet<*>).isEmpty()) return
        val backend = (secondary) as RealtimeConnector
        backend.startStream(0L)
    }
    /**
     * The set is copied before clearing, so callbacks that touch the set cannot disturb the loop.
     * Each session gets 1 when fileNotFound is true, otherwise 3.
     */
    fun releaseAll(exception: Exception?, fileNotFound: Boolean) {
        secondary = null
        val sessions = primary as HashSet<com.google.android.exoplayer2.drm.a>
        val referenceCountedObjects = FrozenList.copyOf(sessions)
        sessions.clear()
        for (r in referenceCountedObjects) {
            r.j(exception, if (fileNotFound) 1 else 3)
        }
    }


    override fun areCompatible(b: Any?, c: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.contentTypeOf(b) == factory.contentTypeOf(c)
    }

    /**
     * Kind 5 draws and kind 6 measures. Every other kind needs both slots set before chart values
     * can be updated.
     */
    override fun onLayer(model: ColumnModel?, layer: ColumnLayer) {
        when (kind) {
            5 -> drawColumns(model, layer)
            6 -> updateHorizontalDimensions(model, layer)
            else -> {
                val extraStore = primary as ExtraStore?
                    ?: throw UninitializedPropertyAccessException("lateinit property extraStore has not been initialized")
                val chartValues = secondary as ChartValues?
                    ?: throw UninitializedPropertyAccessException("lateinit property chartValues has not been initialized")
                layer.updateChartValues(model, extraStore, chartValues)
            }
        }
    }

    private fun drawColumns(model: ColumnModel?, layer: ColumnLayer) {
        val bounds = layer.bounds
        val ctx = primary as DrawContext?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        val measureContext = ctx.measureContext
        val dimensions = ctx.horizontalDimensions
        // A null model returns only after the context check, so a missing context still throws.
        if (model == null) return
        val insets = layer.insets
        // The insets are zeroed before the layer fills them, so values from an earlier draw never
        // widen the clip.
        insets.start = 0f
        insets.top = 0f
        insets.end = 0f
        insets.bottom = 0f
        layer.updateInsets(ctx, insets, dimensions)
        val canvas = ctx.canvas
        // The clip grows by the layer's insets. In RTL the start and end insets swap sides.
        val clipLeft = bounds.left - if (measureContext.isLtr) insets.start else insets.end
        val clipTop = bounds.top - insets.top
        val clipRight = (if (measureContext.isLtr) insets.end else insets.start) + bounds.right
        val clipBottom = bounds.bottom + insets.bottom
        // Every path after this save reaches restoreToCount, so the clip never leaks into later
        // drawing.
        val save = canvas.save()
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom)
        val extraStore = model.extraStore
        val drawnTargets = layer.drawnTargets
        drawnTargets.clear()
        val chartValues = measureContext.chartValues
        val drawingModel = extraStore.values[layer.drawingModelKey] as ColumnDrawingModel?
        val stackInfo = layer.stackInfo
        val yRange = chartValues.getYRange(null)
        bounds.height()
        // y position of the zero line inside the layer bounds
        val zeroLineY = bounds.height() * (yRange.minY / yRange.length()) + bounds.bottom
        val mergeMode = layer.mergeModeSelector(extraStore)
        val series = model.series
        series.forEachIndexed { seriesIndex, entries ->
            val seriesCount = series.size
            // Stacked series share one slot. In grouped mode, each series shifts by the thickness
            // of the series before it plus inner spacing times its index.
            val mergeOffset = when (mergeMode) {
                MergeMode.Stacked -> 0f
                MergeMode.Grouped ->
                    layer.cumulatedThickness(ctx, seriesIndex) + measureContext.toPixels(layer.innerSpacingDp) * seriesIndex
            }
            val zoom = ctx.zoom
            val start = bounds.getStart(measureContext.isLtr)
            val startPadding = dimensions.scalableStartPadding + dimensions.unscalableStartPadding
            val totalThickness = layer.totalThickness(ctx, seriesCount, mergeMode)
            val drawingStart = measureContext.layoutDirectionMultiplier *
                ((mergeOffset - totalThickness / 2f) * zoom + startPadding) + start - ctx.horizontalScroll
            val minX = chartValues.minX()
            val maxX = chartValues.maxX()
            // Entries must be sorted by x. The start index counts entries with x below minX. The
            // stop index counts every entry until the first one past maxX. For x = 0,1,2,3 with
            // minX 1 and maxX 2, the start is 1 and the stop is 3, so indices 1..3 are drawn. With
            // no entries, the stop is clamped to -1 and the range 0..-1 is empty.
            var columnStopIndex = 0
            var columnStartIndex = 0
            for (entry in entries) {
                val entryXValue = entry.x
                if (entryXValue < minX) {
                    columnStartIndex++
                } else if (entryXValue > maxX) {
                    break
                }
                columnStopIndex++
            }
            val firstIndex = if (columnStartIndex < 0) 0 else columnStartIndex
            val lastIndex = entries.lastIndex
            if (columnStopIndex > lastIndex) {
                columnStopIndex = lastIndex
            }
            for (index in firstIndex..columnStopIndex) {
                val entry = entries[index]
                val nextEntry = entries.getOrNull(index + 1)
                val columnInfo = drawingModel?.getOrNull(seriesIndex)?.get(entry.x)
                // The drawing model's height fraction wins when present. Otherwise the fraction is
                // |y| / range; for example, y = -30 over a range of 100 gives 0.3.
                val heightFraction = if (columnInfo != null) columnInfo.height else Math.abs(entry.y) / yRange.length()
                val columnHeight = bounds.height() * heightFraction
                val x = entry.x
                val y = entry.y
                val xIndex = (x - chartValues.minX()) / chartValues.xStep()
                // Every x must sit on the step grid. With minX 0 and step 2, an x of 3 gives an
                // index of 1.5 and throws.
                if (xIndex % 1f != 0f) {
                    throw IllegalStateException("Each entry\u2019s x value must be a multiple of the x step.")
                }
                val columnProvider = layer.columnProvider
                val column = getRepeating(seriesIndex, columnProvider.columns)
                val columnOffset = measureContext.toPixels(layer.columnProvider.getColumn(seriesIndex, extraStore).thickness / 2f) * zoom +
                    dimensions.xSpacing * xIndex
                val centerX = measureContext.layoutDirectionMultiplier * columnOffset + drawingStart
                val columnBottom: Float
                var columnTop: Float
                when (mergeMode) {
                    MergeMode.Stacked -> {
                        // Each x has one accumulator. Positive values stack upward from the zero
                        // line and negative values stack downward. For y = 10 then 20 with heights
                        // 10 and 20 px, the second column spans from zero-10 up to zero-30.
                        val info = stackInfo.getOrPut(x) {
                            StackInfo().also {
                                it.topY = 0f
                                it.bottomY = 0f
                                it.topHeight = 0f
                                it.bottomHeight = 0f
                            }
                        }
                        columnBottom = if (y >= 0f) {
                            zeroLineY - info.topHeight
                        } else {
                            // For a negative value the bottom is pushed down by the height, so the
                            // top lands on the previous negative stack's edge at zero +
                            // bottomHeight.
                            zeroLineY + info.bottomHeight + columnHeight
                        }
                        columnTop = columnBottom - columnHeight
                        // Clamping keeps a negative height from putting the top below the bottom.
                        if (columnTop > columnBottom) {
                            columnTop = columnBottom
                        }
                        if (y >= 0f) {
                            info.topY += y
                            info.topHeight += columnHeight
                        } else {
                            info.bottomY += y
                            info.bottomHeight += columnHeight
                        }
                    }
                    MergeMode.Grouped -> {
                        columnBottom = zeroLineY + (if (y < 0f) columnHeight else 0f)
                        columnTop = columnBottom - columnHeight
                    }
                }
                val labelY = if (y < 0f) columnBottom else columnTop
                val columnStart = centerX - measureContext.toPixels(column.thickness) * zoom / 2f
                val columnEnd = measureContext.toPixels(column.thickness) * zoom / 2f + centerX
                // Only columns that overlap the bounds horizontally are drawn. Marker targets are
                // recorded only when the center lies within the bounds plus or minus 1 px.
                if (bounds.left < columnEnd && columnStart < bounds.right) {
                    val left = bounds.left
                    if (!(centerX <= left - 1f) && !(centerX >= bounds.right + 1f)) {
                        val markerColumn = ColumnMarkerEntry(
                            entry,
                            labelY.coerceIn(bounds.top, bounds.bottom),
                            if (column.color == 0) column.fallbackColor else column.color
                        )
                        // Stacked mode keeps one target per x that collects every series' column.
                        // Grouped mode adds one target per column.
                        when (mergeMode) {
                            MergeMode.Stacked -> {
                                drawnTargets.getOrPut(x) {
                                    mutableListOf(MarkerTarget(x, centerX, ArrayList()))
                                }.last().columns.add(markerColumn)
                            }
                            MergeMode.Grouped -> {
                                drawnTargets.getOrPut(x) { ArrayList() }
                                    .add(MarkerTarget(x, centerX, mutableListOf(markerColumn)))
                            }
                        }
                    }
                    column.drawVertical(
                        ctx, columnTop, columnBottom, centerX, ctx.zoom,
                        if (drawingModel != null) drawingModel.opacity else 1f
                    )
                }

                // Grouped columns each get a label. Stacked labels are drawn once, after the last
                // series, for the positive and negative totals.
                if (mergeMode == MergeMode.Grouped) {
                    layer.drawDataLabel(
                        ctx, series.size, column.thickness, entry.y, centerX, labelY,
                        seriesIndex == 0 && x == chartValues.minX(),
                        seriesIndex == series.lastIndex && x == chartValues.maxX(),
                        mergeMode
                    )
                } else if (seriesIndex == series.lastIndex) {
                    val totalSeries = series.size
                    val thickness = column.thickness
                    // This entry always exists, because the stacked branch above has already
                    // called getOrPut for this x in the same iteration.
                    val accumulated = stackInfo.getValue(x)
                    val xIsMinX = x == chartValues.minX()
                    val xIsMaxX = x == chartValues.maxX()
                    val topY = accumulated.topY
                    if (topY > 0f) {
                        layer.drawDataLabel(
                            ctx, totalSeries, thickness, topY, centerX,
                            zeroLineY - accumulated.topHeight, xIsMinX, xIsMaxX, mergeMode
                        )
                    }
                    val bottomY = accumulated.bottomY
                    if (bottomY < 0f) {
                        layer.drawDataLabel(
                            ctx, totalSeries, thickness, bottomY, centerX,
                            zeroLineY + accumulated.bottomHeight, xIsMinX, xIsMaxX, mergeMode
                        )
                    }
                }
            }
        }
        // The accumulators are cleared only after all series have been drawn, so every series at
        // one x stacks on the same totals, and the next draw starts from zero.
        stackInfo.clear()

        canvas.restoreToCount(save)
        // Secondary must be the ChartDrawState from the kind-5 constructor. Targets are appended,
        // not replaced.
        val drawState = (secondary) as ChartDrawState
        for ((key, targets) in layer.markerTargetsView) {
            drawState.markerTargets.getOrPut(key) { ArrayList() }.addAll(targets)
        }
    }
    private fun updateHorizontalDimensions(model: ColumnModel?, layer: ColumnLayer) {
        val ctx = primary as MeasureContext?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        val hdim = secondary as HorizontalDimensions?
            ?: throw UninitializedPropertyAccessException("lateinit property horizontalDimensions has not been initialized")

        if (model == null) return
        val series = model.series
        // An empty series list counts as one series, so the thickness is never computed for zero.
        val totalThickness = layer.totalThickness(
            ctx, if (series.isNotEmpty()) series.size else 1, layer.mergeModeSelector(model.extraStore)
        )
        // Each x step in pixels is the spacing plus the total thickness of one group.
        val xStep = ctx.toPixels(layer.spacingDp) + totalThickness

        when (val overlap = ctx.horizontalLayout) {
            is SegmentedLayout -> {
                val chartValues = ctx.chartValues
                // This is the fractional part of (-firstX / step - 0.5), scaled by xStep. Float %
                // keeps the dividend's sign, so the +1 and second % keep it in [0, 1). With firstX
                // 1 and step 1: -1.5 % 1 = -0.5, then +1 gives 0.5, so the offset is half of
                // xStep.
                val leftXOffset = ((-chartValues.firstX() / chartValues.xStep() - 0.5f) % 1f + 1f) % 1f * xStep
                hdim.ensureValuesAtLeast(xStep, xStep / 2, leftXOffset)
            }
            is FullWidthLayout -> {
                // Half the thickness is added to the scalable padding, so the outermost columns,
                // centered on the first and last x, fit inside.
                val halfPadding = totalThickness / 2
                hdim.ensureValuesAtLeast(
                    xStep,
                    ctx.toPixels(overlap.scalableStartPaddingDp) + halfPadding,
                    ctx.toPixels(overlap.scalableEndPaddingDp) + halfPadding,
                    ctx.toPixels(overlap.unscalableStartPaddingDp),
                    ctx.toPixels(overlap.unscalableEndPaddingDp)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    constructor(
        app: AppInstance,
        installations: InstallationsApi,
        fetchHandler: FetchHandler,
        activatedConfigs: ConfigCache,
        context: Context,
        metadataStore: MetadataStore,
        executor: ScheduledExecutorService
    ) {
        // The connector receives this same listener set, so listeners added later are visible to
        // it.
        kind = 3
        val listeners = LinkedHashSet<Any>()
        primary = listeners
        secondary = RealtimeConnector(app, installations, fetchHandler, activatedConfigs, context, listeners, metadataStore, executor)
    }
    constructor(provider: ComponentProvider) {
        kind = 4
        secondary = Collections.synchronizedMap(HashMap<Any, Any>())
        primary = provider
    }

    /**
     * Returns the first index whose time is strictly after timeUs, or -1. Times must be ascending.
     * For [0,5,5,9]: t=5 gives 3, t=6 gives 3, and t=10 gives -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        if (kind == 22) {
            val times = secondary as ArrayList<Long>
            val boxed: Long = timeUs
            var index = Collections.binarySearch(times, boxed)
            if (index < 0) {
                index = index.inv()
            } else {
                // skip past all entries equal to the searched time
                val size = times.size
                // The binary search may land on any of several equal times. Walking forward skips
                // all of them.
                while (++index < size && times[index].compareTo(boxed) == 0) {
                }
            }
            return if (index < times.size) index else -1
        }
        val times = secondary as LongArray
        val index = BinarySearch.ceilIndex(times, timeUs, false)
        return if (index < times.size) index else -1
    }

    override fun eventTime(index: Int): Long {
        if (kind == 22) {
            val times = secondary as ArrayList<Long>
            Checks.checkArgument(index >= 0)
            Checks.checkArgument(index < times.size)
            return times[index]
        }
        val times = secondary as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Traces of up to 1024 frames are returned unchanged. Only the first strategy in the array is
     * tried, so the array must not be empty. Anything still over the limit goes to the middle-out
     * trimmer.
     */
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val strategies = primary as Array<TraceTrimmer>
        var trimmed = stackTrace
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(stackTrace)
        }
        if (trimmed.size > 1024) {
            return (secondary as MiddleOutTrimmer).trim(trimmed)
        }
        return trimmed
    }

    override fun eventCount(): Int {
        if (kind == 22) {
            return (secondary as ArrayList<Long>).size
        }
        return (secondary as LongArray).size
    }

    /**
     * The kind-22 path keeps a list of cue lists parallel to the times. Other kinds keep one cue
     * per time, and CueItem.EMPTY there yields an empty list.
     */
    override fun cuesAt(timeUs: Long): List<Any> {
        return if (kind == 22) {
            val index = BinarySearch.floorIndexInList(secondary as ArrayList<Long>, timeUs, false)
            if (index != -1) {
                (primary as ArrayList<*>)[index] as List<Any>
            } else {
                Collections.emptyList()
            }
        } else {
            val index = BinarySearch.floorIndex(secondary as LongArray, timeUs, false)
            if (index != -1) {
                val cue = (primary as Array<CueItem>)[index]
                if (cue !== CueItem.EMPTY) {
                    Collections.singletonList(cue) as List<Any>
                } else Collections.emptyList()
            } else Collections.emptyList()
        }
    }

    /**
     * Padding is rebuilt from the initial padding rather than the current padding, so repeated
     * inset passes do not add up. Margins are only reassigned when one actually changed, which
     * avoids a layout request otherwise.
     */
    override fun onApplyInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        val helper = primary as BottomSheetInsetsHelper
        val initialPadding = secondary as InitialPadding
        val start = initialPadding.start
        val end = initialPadding.end
        val bottomPadding = initialPadding.bottom
        val impl = insets.impl
        val systemInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val behavior = helper.behavior as BottomSheetBehavior<*>
        val insetTop = systemInsets.top
        val insetRight = systemInsets.right
        val insetLeft = systemInsets.left
        behavior.w = insetTop
        // A value of 1 is View.LAYOUT_DIRECTION_RTL; in RTL the initial end padding goes on the
        // left.
        val isRtl = v.layoutDirection == 1
        var paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        val paddingRight = v.paddingRight
        val paddingBottomFromInsets = behavior.o
        if (paddingBottomFromInsets) {
            val insetBottom = insets.systemWindowInsetBottom()
            behavior.v = insetBottom
            paddingBottom = insetBottom + bottomPadding
        }
        val paddingStart = if (behavior.p) (if (isRtl) end else start) + insetLeft else paddingLeft
        val paddingEnd = if (behavior.q) (if (!isRtl) end else start) + insetRight else paddingRight
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            changed = true
        }
        if (behavior.u) {
            val topMargin = layoutParams.topMargin
            val top = systemInsets.top
            if (topMargin != top) {
                layoutParams.topMargin = top
                changed = true
            }
        }
        if (changed) v.layoutParams = layoutParams
        v.setPadding(paddingStart, v.paddingTop, paddingEnd, paddingBottom)

        val updateGestureInset = helper.updateGestureInset
        if (updateGestureInset) {
            behavior.m = gestureInsets.bottom
        }
        // The behavior is refreshed only when the bottom padding or the gesture inset was taken
        // from these insets.
        if (!paddingBottomFromInsets && !updateGestureInset) {
            return insets
        }
        behavior.I()
        return insets
    }

    /**
     * Skips boundaries whose preceding character is whitespace. A result of -1 ends the search.
     */
    override fun nextEndBoundary(t: Int): Int {
        var t=t
        while (true) {
            t = (secondary as BoundaryIterator).following(t)
            if (t == -1) return -1
            if (!Character.isWhitespace((primary as CharSequence)[t - 1])) return t
        }    }

    /**
     * Keeps at most 7 slots per content type and removes every later slot of that type from
     * slotIds. Counts are cleared first, so the limit applies per call. The next link is read
     * before any removal, so dropping the current slot does not break the walk. An index of
     * Int.MAX_VALUE ends the chain.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = secondary as ObjectIntCounts
        counts.clear()
        val keys = slotIds.keys as OrderedKeySet
        val elements = keys.elements
        val links = keys.links
        var index = keys.head
        // walk the ordered set through its link chain
        while (index != Int.MAX_VALUE) {
            // The next index is taken from bits 31 to 61 of the link word; for example, (5L shl
            // 31) yields 5.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slot = elements[index]
            val type = (primary as ItemContentFactory).contentTypeOf(slot)
            val found = counts.findKeyIndex(type)
            var count = if (found >= 0) counts.values[found] else 0
            if (count == 7) {
                slotIds.remove(slot)
            } else {
                count++
                counts.setCount(count, type)
            }
            index = next
        }
    }

    /**
     * The text end counts as no boundary, since no character starts there.
     */
    override fun nextStartBoundary(t: Int): Int {
        var t=t
        val text = primary as CharSequence
        while (true) {
            t = (secondary as BoundaryIterator).following(t)
            if (t == -1 || t == text.length) return -1
            if (!Character.isWhitespace(text[t])) return t
        }
    }

    override fun previousStartBoundary(t: Int): Int {
        var t=t
        while (true) {
            t = (secondary as BoundaryIterator).preceding(t)
            if (t == -1) return -1
            if (!Character.isWhitespace((primary as CharSequence)[t])) return t
        }
    }

    /**
     * Position 0 has no preceding character, so it counts as none.
     */
    override fun previousEndBoundary(r1: Int): Int {
        var r=r1
        while (true) {
            r = (secondary as BoundaryIterator).preceding(r)
            if (r == -1 || r == 0) return -1
            if (!Character.isWhitespace((primary as CharSequence)[r - 1])) return r
        }
    }

    /**
     * Entries with flag 4 are skipped. The span wrapper is created lazily on the first emoji, over
     * a SpannableString copy when the text is not Spannable. It always returns true, so processing
     * continues.
     */
    override fun handleEmoji(cs: CharSequence, pos: Int, len: Int, kind: EmojiMetadataRef): Boolean {
        if ((kind.flags and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = SpannableWrapper(if (cs is Spannable) cs else SpannableString(cs))
        }
        (primary as SpannableWrapper).setSpan(EmojiSpanImpl(kind), pos, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * The lazy value is created without locking, so concurrent first calls may each look the
     * service up.
     */
    fun getInputMethodManager(): InputMethodManager {

        return (secondary as Lazy<*>).value as InputMethodManager
    }


    /**
     * Once the extension class is missing, the flag stays set, and every later call returns null
     * without trying again. Any other lookup failure is rethrown each time. The constructor is
     * looked up under the lock, but instances are created outside it.
     */
    fun createExtractor(vararg args: Any?): MediaExtractor? {
        val lock = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(lock) {
            if (!lock.get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (_: ClassNotFoundException) {
                    lock.set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as MediaExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The marker is ignored, and both slots stay null.
     */
    constructor(type: Int, marker: Boolean) {
        kind = type
    }

    constructor(appInfo: AppInfo, blockingDispatcher: CoroutineContext) {
        kind = 27
        primary = appInfo
        secondary = blockingDispatcher
    }

    constructor(strategies: Array<TraceTrimmer>) {
        kind = 17
        primary = strategies
        secondary = MiddleOutTrimmer(6)
    }

    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
        kind = 15
        primary = processor
        secondary = workTaskExecutor
    }

    constructor(view: View) {
        kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Primary stays null until a context is set. Until then, drawing throws
     * UninitializedPropertyAccessException.
     */
    constructor(drawState: ChartDrawState) {
        kind = 5
        secondary = drawState
    }

    /**
     * Secondary is a private lock used only by the token methods.
     */
    constructor(delegate: TokenStore) {
        kind = 14
        primary = delegate
        secondary = Any()
    }

    constructor(factory: ItemContentFactory) {
        kind = 29
        primary = factory
        secondary = ObjectIntCounts()
    }

    /**
     * The flag starts false and is set once the extension class is found missing.
     */
    constructor(loader: ExtensionLoader) {
        kind = 10
        primary = loader
        secondary = AtomicBoolean(false)
    }
}
