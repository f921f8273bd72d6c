/*
 * Routes calls from a dozen unrelated callback, delegate and helper interfaces to one untyped
 * collaborator, the `delegate` field. Each method casts that field to the type it needs, so an
 * instance only works for the methods that match what its constructor or `setValue` put there. The
 * collaborator can be drawing surfaces, chart value stores, profile-installer receivers, security
 * providers, a token refresher, a Matroska parser, JSON settings, pointer history maps and shared
 * state holders. Nearly all logic runs inline on the collaborator's fields. The only state kept
 * here is that one reference, plus a volatile companion `instance`.
 */
package app.delegate

import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import arrays.GrowableArray
import auth.TokenHolder
import chart.AxisScale
import chart.ChartModel
import chart.ChartRange
import chart.MutableChartValues
import chartvalues.ChartValuesUpdater
import collections.LongKeyMap
import colorinfo.MatroskaMappers
import com.google.android.exoplayer2.ParserException
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseNetworkException
import compat.ContextHelper
import crypto.ProviderAction
import crypto.ProviderSelector
import density.ScaleSpec
import diagnostics.DiagnosticsListener
import drawing.DrawTarget
import events.PointerEventResult
import extractor.ExtractorInput
import extractor.ProtectionData
import flow.FlowUtils
import flow.StateHolder
import flowcore.Collector
import flowcore.Symbols
import fonts.FontProviderQuery
import graphics.Checks
import host.CoreHost
import input.InputNode
import input.PointerInputEvent
import json.JsonConfig
import json.JsonWriter
import layer.ChartLayer
import layer.LayerRenderer
import listeners.ModelListener
import listeners.PropertyOwner
import matroska.MatroskaParser
import matroska.TrackEntry
import menu.PanelListener
import menu.PanelState
import permission.PermissionHolder
import com.google.accompanist.permissions.PermissionStatus
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerHistory
import property.PropertyDelegate
import reflect.PropertyRef
import result.ResultReceiver
import screenstate.ScreenTimeFlow
import screenstate.StateFlowSource
import screentime.ScreenTimeListener
import sink.FlowSink
import token.TokenRefresher
import vector.ControlPoint
import vector.CurveSegment
import vector.PathPoint
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.Collections

/**
 * Every interface method casts `delegate` to its own target type. A delegate of another type
 * throws `ClassCastException`. A null delegate cast to a non-null type throws
 * `NullPointerException`.
 */
open class DelegatingWrapper : ChartValuesUpdater,
    PropertyDelegate,
    ProviderSelector,
    PermissionHolder,
    FontProviderQuery,
    PanelListener,
    OnFailureListener,
    ResultReceiver,
    DiagnosticsListener,
    ScreenTimeListener {

    /**
     * This is the single collaborator for every method. `setValue` is the only method that
     * reassigns it after construction. All the others only read it and cast it.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Picks an empty container by kind. 10 gives an `ArrayList` with capacity 32, which the curve,
     * path and control point appenders fill. 14 gives a `GrowableArray` over 16 null `InputNode`
     * slots. 22 gives the `LongKeyMap` that `produceEvent` reads and updates. Any other kind gives
     * the `HashSet` that `readOnlyView` exposes.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            10 -> delegate = ArrayList<Any?>(32)
            14 -> delegate = GrowableArray(arrayOfNulls<InputNode>(16))
            22 -> delegate = LongKeyMap(null)
            else -> delegate = HashSet<Any?>()
        }
    }

    constructor(produceNewData: Function1<*, *>) {
        delegate = produceNewData
    }

    /**
     * Kind 13 stores the application context, not the context passed in. Any other kind stores the
     * preferences object and runs a one-time restore check against a marker file.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            13 -> delegate = context.applicationContext
            else -> {
                // Mode 0 is `Context.MODE_PRIVATE`.
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                delegate = sharedPreferences
                val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
                // The marker lives in the no-backup directory, so it is missing after a backup
                // restore even when the preferences were restored. The file being absent while
                // preferences hold entries is what counts as a restore.
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // `createNewFile` returns true only when this call created the file. The
                        // emptiness check therefore runs once per fresh install or restore, and
                        // later constructions skip it because the file exists.
                        if (file.createNewFile()) {
                            // Reads the preferences under the instance lock, the same lock that
                            // `@Synchronized` `clear()` takes.
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                // `clear()` casts `delegate` to `SharedPreferences`. That works
                                // only because `delegate` was assigned a few lines above, so this
                                // call must stay after that assignment.
                                clear()
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is `Log.DEBUG`, so the file-creation failure is logged only when
                        // debug logging is enabled for the tag. The constructor still completes.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    constructor()

    /**
     * Appends to the list made by the kind-10 constructor. `addPathPoint` and `addControlPoint`
     * append to the same list, so the list keeps the order of the calls.
     */
    fun addCurveSegment(x1: Float, y1: Float, x2: Float, y2: Float) {
        (delegate as ArrayList<Any>).add(CurveSegment(x1, y1, x2, y2))
    }

    /**
     * `pivot` packs two floats as raw bits: x in the high 32 bits, y in the low 32. The code
     * translates to the pivot, rotates, then translates back, which rotates about the pivot
     * instead of the canvas origin. The three calls must stay in this order. Example: a pivot of
     * (10, 20) is `(bits(10f) shl 32) or bits(20f)`, and rotating by 90 maps (11, 20) to (10, 21).
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (delegate as DrawTarget).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Uses the same pivot packing and translate, transform, translate order as `rotate`, so
     * scaling happens about the pivot. Example: scaling by 2 around (10, 20) leaves (10, 20) fixed
     * and moves (11, 20) to (12, 20).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as DrawTarget).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (delegate as DrawTarget).canvas().translate(left, top)
    }

    override fun onPanelChanged(panel: PanelState, closeAll: Boolean) {
        (delegate as CoreHost).closeActionMenu(panel)
    }

    override fun onIdle() {}

    /**
     * A null delegate throws `UninitializedPropertyAccessException` with a lateinit-style message
     * instead of a cast error. Any non-null value is cast to `MutableChartValues`.
     */
    private fun requireChartValues(): MutableChartValues {
        return (delegate
            ?: throw UninitializedPropertyAccessException("lateinit property chartValues has not been initialized")) as MutableChartValues
    }

    /**
     * A null model leaves the stored values untouched. Otherwise the stored X bounds widen to
     * cover the model's bounds, and the Y range stored under the null key widens to include
     * [rangeStart, rangeEnd]. Repeated calls therefore accumulate the union over all models.
     */
    override fun updateChartValues(model: ChartModel?, layer: ChartLayer) {
        val chartValues = this.requireChartValues()
        if (model != null) {
            val extraStore = model.extraStore
            val renderer = layer.rangeProvider.invoke(extraStore) as LayerRenderer
            val minY = renderer.getMinY(model)
            val maxY = renderer.getMaxY(model)
            var minX = model.minX
            var maxX = model.maxX
            // The start is 0 unless `minY` is negative. The case where both values are zero also
            // yields 0. A negative `minY` is passed to `AxisScale.computeStep` together with
            // `maxY`.
            val rangeStart: Float = if ((minY == 0.0f && maxY == 0.0f) || minY >= 0.0f) {
                0.0f
            } else {
                AxisScale.computeStep(minY, maxY)
            }
            // When both values are zero the end is 1, so the range is 0 to 1 rather than empty. A
            // positive `maxY` goes to `computeStep(maxY, minY)`, and a `maxY` at or below 0 ends
            // the range at 0. Example: minY -5 and maxY -1 give a start from `computeStep(-5, -1)`
            // and an end of 0.
            val rangeEnd = if (minY == 0.0f && maxY == 0.0f) {
                1.0f
            } else if (!(maxY <= 0.0f)) {
                AxisScale.computeStep(maxY, minY)
            } else {
                0.0f
            }
            val currentMinX = chartValues.minX
            // The stored `minX` wins only when it is not greater, so the result is the smaller of
            // the two. A null stored value takes the model's. Example: stored 2 and model 5 keep
            // 2, while stored 7 and model 5 give 5.
            if (currentMinX != null && !(currentMinX > minX)) {
                minX = currentMinX
            }
            chartValues.minX = minX
            val currentMaxX = chartValues.maxX
            // Mirrors the `minX` step and keeps the larger value. Example: stored 9 and model 4
            // keep 9.
            if (currentMaxX != null && !(currentMaxX < maxX)) {
                maxX = currentMaxX
            }
            chartValues.maxX = maxX
            // Only the null key is read or written here. An existing range only grows, because
            // `min` takes the lower value and `max` the higher. Example: a stored [-2, 5] merged
            // with [0, 8] becomes [-2, 8].
            val existing = chartValues.ranges[null] as ChartRange?
            if (existing != null) {
                existing.min = Math.min(existing.min, rangeStart)
                existing.max = Math.max(existing.max, rangeEnd)
            } else {
                val fresh = ChartRange()
                fresh.min = rangeStart
                fresh.max = rangeEnd
                chartValues.ranges.put(null, fresh)
            }
        }
    }

    /**
     * The cast is to a nullable type, so a null delegate makes this a no-op. A delegate of another
     * type still throws.
     */
    override fun close() {
        (delegate as ContentProviderClient?)?.release()
    }

    override fun onStateChanged(state: Int) {}

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to a name for the log line. Unlisted codes, such as 0 or 9, log an empty
     * message. Codes 6, 7 and 8 log as errors with `resultData` as the throwable, so callers must
     * pass a `Throwable` or null for those. Other codes log at debug and ignore `resultData`. In
     * every case the code is then set as the receiver's broadcast result.
     */
    override fun onResultReceived(resultCode: Int, resultData: Any?) {
        val diagnosticsCode = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", diagnosticsCode, resultData as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticsCode)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * `delegate` is the current listener. Assigning a different value, compared with `equals`,
     * removes the old listener from the owner's list and adds the new one. Assigning an equal
     * value changes nothing, so this path never adds the same listener twice. Assigning null only
     * removes.
     */
    override fun setValue(thisRef: Any?, value: Any?, property: PropertyRef) {
        val owner = thisRef as PropertyOwner
        val newValue = value as ModelListener?
        if (delegate as ModelListener? != newValue) {
            val current = delegate as ModelListener?
            if (current != null) {
                owner.listeners.remove(current)
            }
            delegate = newValue
            if (newValue != null) {
                owner.listeners.add(newValue)
            }
        }
    }

    override val status: PermissionStatus
        get() = delegate as PermissionStatus

    /**
     * Forwards to the window callback, when one exists, with feature id 108. It returns true even
     * when there is no callback and nothing is notified.
     */
    override fun onPanelOpened(panel: PanelState): Boolean {
        val activityCallback = (delegate as CoreHost).window.callback
        activityCallback?.onMenuOpened(108, panel)
        return true
    }

    override fun onSelected(position: Int) {}

    @Throws(GeneralSecurityException::class)
    override fun obtain(): Any? {
        // The array order is the preference order. Providers not installed are dropped.
        val providerNames = arrayOf(
            "GmsCore_OpenSSL",
            "AndroidOpenSSL",
            "Conscrypt"
        )
        val providers = ArrayList<Provider>()
        for (s in providerNames) {
            val provider = Security.getProvider(s)
            if (provider != null) {
                providers.add(provider)
            }
        }
        var latestException: Exception? = null
        // Runs the action with each provider in turn and returns the first result that comes back
        // without an exception. Despite its name, `latestException` keeps the first failure, not
        // the last, and it becomes the cause of the final exception. If no listed provider is
        // installed, the loop never runs and the exception has a null cause.
        for (provider in providers) {
            try {
                return (delegate as ProviderAction).invokeWith(provider)
            } catch (e: Exception) {
                if (latestException == null) latestException = e
            }
        }
        throw GeneralSecurityException("No good Provider found.", latestException)
    }

    /**
     * Wraps the screen-time state in a `StateFlowSource` with a second argument of 0, then returns
     * whatever `FlowUtils.collect` returns for that source and the sink.
     */
    override fun observe(sink: FlowSink): Any? {
        val state = (delegate as ScreenTimeFlow).state
        return FlowUtils.collect(StateFlowSource(state, 0), sink)
    }

    /**
     * Returns the listener last stored by `setValue`. Before the first call it returns whatever
     * the constructor stored, cast to a nullable `ModelListener`.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        return delegate as ModelListener?
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    /**
     * A null client returns null without querying. The selection is fixed as "query = ?", so the
     * first of `selectionArgs` fills that placeholder. A `RemoteException` is logged and turned
     * into null, while any other exception propagates to the caller.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Returns constant delegates unchanged and wraps any other one with the negated shift of the source.
     */
    fun wrapDelegate(
        original: ValueDelegate
    ): ValueDelegate {
        if (original is ConstantDelegate) return original
        // The shift is read from the source on every call, so each wrapper reflects the source's
        // shift at wrap time. Example: a shift of 3 builds a `ScaledDelegate` with -3.
        return ScaledDelegate(-(delegate as DelegateSource).shift(), original)
    }

    /**
     * Only network failures reschedule. Any other exception is ignored. The delay doubles through
     * 30, 60, 120, 240 and 480 up to 960, then stays at 960. Any other current value, including 0,
     * resets the delay to 30. Example: a stored 240 becomes 480, and the refresh is posted 480,000
     * ms later.
     */
    override fun onFailure(exception: Exception) {
        if (exception is FirebaseNetworkException) {
            val logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (delegate as TokenHolder).refresher as TokenRefresher
            val delay = refresher.refreshDelaySeconds.toInt()
            refresher.refreshDelaySeconds =
                if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                    if (delay != 960) 30L else 960L
                } else {
                    2L * refresher.refreshDelaySeconds
                }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // The next refresh time is absolute wall-clock milliseconds from `DefaultClock`. The
            // post below uses the same delay relative to now.
            refresher.nextRefreshTimeMillis = refresher.refreshDelaySeconds * 1000L + currentTimeMillis
            logger.v("Scheduling refresh for " + refresher.nextRefreshTimeMillis)
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.refreshDelaySeconds * 1000L)
        }
    }

    /**
     * Ids 161 and 163 carry blocks of samples and drive a state machine kept on the parser.
     * `blockState` 0 reads the track-number varint, 1 reads the header and lacing sizes, and 2
     * writes samples. Because the state and `blockSampleIndex` live on the parser, a later call
     * resumes at the stored stage. Other ids copy their payload into the current track or seek
     * state, or skip it. An unknown id throws.
     */
    @Throws(ParserException::class)
    fun onBinaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
        val parser = delegate as MatroskaParser
        val varintReader = parser.varintReader
        val tracks = parser.tracks
        val seekEntryIdBytes = parser.seekEntryIdBytes
        val scratch = parser.scratch
        if (id == 161 || id == 163) {
            if (parser.blockState == 0) {
                // The varint's byte length is saved because those bytes count against
                // `contentSize` in every sample-size calculation below.
                parser.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                parser.blockTrackNumberLength = varintReader.length
                // The duration and scratch buffer are reset once per new block, before its header
                // is read.
                parser.blockDurationUs = -9223372036854775807L
                parser.blockState = 1
                scratch.reset(0)
            }
            val track = tracks.get(parser.blockTrackNumber) as TrackEntry?
            if (track == null) {
                input.skipFully(contentSize - parser.blockTrackNumberLength)
                parser.blockState = 0
                return
            }
            // Throws `NullPointerException` when the track has no output, before any header byte
            // is read.
            track.output!!
            if (parser.blockState == 1) {
                parser.readScratch(input, 3)
                // Header bytes 0–1 hold a signed 16-bit relative timecode and byte 2 holds flags.
                // Bits 1–2 of byte 2 give the lacing mode. Example: byte 2 = 0x02 gives 1, 0x04
                // gives 2 and 0x06 gives 3.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // With no lacing the block holds one sample. Its size is `contentSize` minus the
                // track-number bytes and the 3 header bytes.
                if (lacing == 0) {
                    parser.blockSampleCount = 1
                    var sizes = parser.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // The sizes array is reused across blocks and only ever grows, to at least
                        // double its current size. Example: a length of 4 that needs 9 grows to
                        // max(8, 9) = 9.
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    parser.blockSampleSizes = sizes
                    sizes[0] = contentSize - parser.blockTrackNumberLength - 3
                } else {
                    parser.readScratch(input, 4)
                    // Byte 3 stores the sample count minus one, so 0 means 1 sample and 255 means
                    // 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    parser.blockSampleCount = sampleCount
                    var sizes = parser.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    parser.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Each size is a run of bytes summed until a byte below 255
                            var sampleIndex = 0
                            // `headerSize` counts every header byte consumed so far, starting
                            // after the 4 fixed bytes. The last sample's size is whatever remains
                            // after the header and the other sizes.
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex = 0
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                sizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    // `readScratch` is asked for the total header length so far,
                                    // so the newly read byte sits at index `headerSize`.
                                    parser.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    sizes[sampleIndex] += byteValue
                                    val size = sizes[sampleIndex]
                                    headerSize = next
                                    // A byte of 255 continues the current size, and any smaller
                                    // byte ends it. Example: the bytes 255, 255, 10 give 520.
                                    if (byteValue != 255) {
                                        totalSize += size
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // Example: `contentSize` 1000, 1 track-number byte, `headerSize` 7 and
                            // earlier sizes summing 520 leave 472 for the last sample.
                            sizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: varint sizes, later ones stored as signed differences
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex = 0
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                sizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                parser.readScratch(input, readPosition)
                                // A zero first byte has no marker bit set, so the varint's length
                                // cannot be found.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null)
                                }
                                var lengthIndex = 0
                                var end = readPosition
                                var value = 0L
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        value = 0L
                                        end = readPosition
                                        break
                                    }
                                    // The highest set bit marks the varint length: bit 7 means 1
                                    // byte, bit 6 means 2 bytes, and so on. The marker bit is
                                    // masked off and the following bytes are appended big-endian.
                                    // Example: 0x81 gives 1, and 0x40 0x05 gives 5.
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    end = readPosition + lengthIndex
                                    parser.readScratch(input, end)
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (readPosition < end) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // After the first sample, each value is biased so it reads
                                        // as a signed difference. An n-byte value has 2^(7n−1)−1
                                        // subtracted. Example: a 1-byte value of 63 becomes 0,
                                        // meaning the same size as the previous sample, and 0
                                        // becomes −63.
                                        value -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The range is checked before `toInt()` so a truncated value never
                                // becomes a sample size.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null)
                                }
                                var sampleSize = value.toInt()
                                if (sampleIndex != 0) {
                                    // A difference is added to the previous sample's size.
                                    // Example: a first size of 100 and a difference of −10 give
                                    // 90.
                                    sampleSize += sizes[sampleIndex - 1]
                                }
                                sizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = end
                            }
                            // Uses the same remainder rule as the byte-run lacing above.
                            sizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // All samples share the same size
                        val blockSize = contentSize - parser.blockTrackNumberLength - 4
                        val count = parser.blockSampleCount
                        // The payload after the 4 header bytes is split evenly. Integer division
                        // drops the remainder. Example: 1000 bytes over 3 samples gives 333 each.
                        Arrays.fill(sizes, 0, count, blockSize / count)
                    }
                }
                val header = scratch.data
                val timecodeHigh = header[0].toInt() shl 8
                // Byte 0 is not masked, so its sign carries into the result. Example: bytes 0xFF,
                // 0xFE give −2.
                val timecode = (header[1].toInt() and 0xff) or timecodeHigh
                val clusterTimecodeUs = parser.clusterTimecodeUs
                // The relative timecode is scaled to microseconds and added to the current
                // cluster's start time.
                parser.blockTimeUs = parser.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                // The flag is 1 when the track type is 2, or when the id is 163 and the top bit of
                // byte 2 is set. Otherwise it is 0.
                parser.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                parser.blockState = 2
                parser.blockSampleIndex = 0
            }
            // For id 163, every sample is written and committed in one pass. Sample i's time is
            // `blockTimeUs + i * defaultSampleDurationNs / 1000`. Example: 20,000,000 ns per
            // sample puts sample 2 at `blockTimeUs` + 40,000. The state then returns to 0.
            if (id == 163) {
                while (true) {
                    val index = parser.blockSampleIndex
                    if (index >= parser.blockSampleCount) {
                        break
                    }
                    val sampleSize = parser.writeSampleData(input, track, parser.blockSampleSizes!![index], false)
                    val blockTimeUs = parser.blockTimeUs
                    parser.commitSample(
                        track,
                        parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                        parser.blockFlags,
                        sampleSize,
                        0
                    )
                    parser.blockSampleIndex++
                }
                parser.blockState = 0
                return
            }
            // For id 161, samples are written with the last argument true, and each returned size
            // overwrites the stored one. This method commits nothing for this id and leaves
            // `blockState` at 2.
            while (true) {
                val index = parser.blockSampleIndex
                if (index >= parser.blockSampleCount) {
                    return
                }
                val sizes = parser.blockSampleSizes!!
                sizes[index] = parser.writeSampleData(input, track, sizes[index], true)
                parser.blockSampleIndex++
            }
        }
        when (id) {
            // This payload is used only while a block header has been read (state 2). It is kept
            // when `blockAdditionalId` is 4 and the codec is "V_VP9", and skipped otherwise, so
            // the input always moves past it.
            165 -> if (parser.blockState == 2) {
                val track = tracks.get(parser.blockTrackNumber) as TrackEntry
                val additionalId = parser.blockAdditionalId
                val additionalData = parser.blockAdditionalData
                if (additionalId == 4 && "V_VP9" == track.codecId) {
                    additionalData.reset(contentSize)
                    input.readFully(additionalData.data, 0, contentSize)
                } else {
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                parser.assertInTrackEntry(id)
                val currentTrack = parser.currentTrack
                val blockAddIdType = currentTrack.blockAddIdType
                // The payload is kept only for the two `blockAddIdType` values. That type comes
                // from integer id 16871 in `onIntegerElement`, so it must be parsed before this
                // element.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    currentTrack.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize)
                }
            }
            16981 -> {
                parser.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                parser.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize)
            }
            18402 -> {
                // Unlike the other track fields, the bytes are read before `assertInTrackEntry`,
                // so the input is consumed even if that check throws.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                parser.assertInTrackEntry(id)
                parser.currentTrack.cryptoData = ProtectionData(1, bytes, 0, 0)
            }
            21419 -> {
                // The buffer is zeroed and the id is right-aligned into its 4 bytes, so a shorter
                // id reads with leading zero bytes. Example: the 2 bytes 0x15 0x49 read as
                // 0x00001549.
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                parser.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                parser.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                parser.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize)
            }
            30322 -> {
                parser.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                parser.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    /**
     * The `Nothing` return type means this returns only by throwing, including on cancellation.
     */
    suspend fun collect(collector: Collector): Nothing {
        (delegate as StateHolder).collect(collector)
    }

    @Synchronized
    fun clear() {
        (delegate as SharedPreferences).edit().clear().commit()
    }

    /**
     * Each call builds a new `JsonWriter` from the config's encoders, fallback encoder and
     * null-skipping setting. `finish` and `flush` run before the buffer is read.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = delegate as JsonConfig
            val jsonWriter = JsonWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            jsonWriter.write(value)
            jsonWriter.finish()
            jsonWriter.output.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return writer.toString()
    }

    /**
     * Returns a live unmodifiable view, not a copy, so later changes to the set show through it.
     * The lock is held only while the view is created.
     */
    fun readOnlyView(): Set<Any?> {
        synchronized(delegate as HashSet<*>) {
            return Collections.unmodifiableSet(delegate as HashSet<Any?>)
        }
    }

    /**
     * This is a compare-and-set loop. It reads the array, builds a copy with each index in
     * `tableIds` incremented, and asks `updateState` to replace the value it read. On failure it
     * re-reads and retries. Example: [3, 0, 5] with {0, 2} becomes [4, 0, 6]. Ids outside the
     * array are ignored, and an empty set leaves the state alone.
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val state = delegate as StateHolder
            var value: Any?
            var updated: IntArray
            do {
                value = state.value
                val current = value as IntArray
                val length = current.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
                }
                val nullSymbol = Symbols.NULL
                if (value == null) {
                    value = nullSymbol
                }
            } while (!state.updateState(value, updated))
        }
    }

    /**
     * Shrinks the target's size by the insets and moves the origin to (left, top). The size packs
     * width in the high 32 bits and height in the low 32. Example: 100×50 with insets 10, 5, 20, 5
     * becomes 70×40. A negative width or height is passed to `Checks.illegalArgument` before
     * `setSize`.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val target = delegate as DrawTarget
        val canvas = target.canvas()
        val width = Float.fromBits((target.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((target.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val widthBits = width.toRawBits().toLong()
        // The height's raw bits are masked because a negative float's bits would sign-extend
        // through `toLong()` and overwrite the width half.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Checks.illegalArgument("Width and height must be greater than or equal to zero")
        }
        target.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Stores integer elements by id on the parser or the current track. Ids that allow only
     * certain values throw for any other value. Ids not listed are ignored. Track-level ids call
     * `assertInTrackEntry` before storing.
     */
    @Throws(ParserException::class)
    fun onIntegerElement(id: Int, value: Long) {
        val parser = delegate as MatroskaParser
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.type = value.toInt()
            }
            136 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagDefault = value == 1L
            }
            // Block durations, cue times and cluster timecodes go through `scaleTimecodeToUs`.
            // `defaultSampleDurationNs`, `codecDelayNs` and `seekPreRollNs` are stored unscaled.
            155 -> parser.blockDurationUs = parser.scaleTimecodeToUs(value)
            159 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.width = value.toInt()
            }
            179 -> {
                parser.assertInCues(id)
                parser.cueTimesUs.add(parser.scaleTimecodeToUs(value))
            }
            186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.height = value.toInt()
            }
            215 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.number = value.toInt()
            }
            231 -> parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value)
            238 -> parser.blockAdditionalId = value.toInt()
            // Once a value is recorded the flag blocks any more. This method never clears the
            // flag.
            241 -> if (!parser.seenClusterPosition) {
                parser.assertInCues(id)
                parser.cueClusterPositions.add(value)
                parser.seenClusterPosition = true
            }
            251 -> parser.blockHasReferenceBlock = true
            16871 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // The value is relative to the segment's content start and is stored as an absolute
            // position. Example: 100 with a segment start of 4000 becomes 4100.
            21420 -> parser.seekEntryPosition = value + parser.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                parser.assertInTrackEntry(id)
                // Remaps the stereo mode: 0→0, 1→2, 3→1, 15→3. Any other value leaves the track's
                // field unchanged.
                when (mode) {
                    0 -> parser.currentTrack.stereoMode = 0
                    1 -> parser.currentTrack.stereoMode = 2
                    3 -> parser.currentTrack.stereoMode = 1
                    15 -> parser.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagForced = value == 1L
            }
            21998 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.codecDelayNs = value
            }
            22203 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> parser.discardPadding = value
            30321 -> {
                parser.assertInTrackEntry(id)
                // Values 0 through 3 are copied unchanged. Any other value leaves the field as it
                // was.
                when (value.toInt()) {
                    0 -> parser.currentTrack.projectionType = 0
                    1 -> parser.currentTrack.projectionType = 1
                    2 -> parser.currentTrack.projectionType = 2
                    3 -> parser.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> parser.timecodeScale = value
            21945 -> {
                parser.assertInTrackEntry(id)
                // Swaps the colour range codes, 1→2 and 2→1. Other values leave the field
                // unchanged.
                when (value.toInt()) {
                    1 -> parser.currentTrack.colorRange = 2
                    2 -> parser.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                parser.assertInTrackEntry(id)
                // A result of −1 means no mapping and leaves the field unchanged. Unlike id 21947
                // below, this id does not set `hasColorInfo`.
                val colorTransfer = MatroskaMappers.toColorTransfer(value.toInt())
                if (colorTransfer != -1) {
                    parser.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                parser.assertInTrackEntry(id)
                // `hasColorInfo` is set even when the colour space has no mapping.
                parser.currentTrack.hasColorInfo = true
                val colorSpace = MatroskaMappers.toColorSpace(value.toInt())
                if (colorSpace != -1) {
                    parser.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    fun addPathPoint(x: Float, y: Float) {
        (delegate as ArrayList<Any>).add(PathPoint(x, y))
    }

    fun addControlPoint(x: Float, y: Float) {
        (delegate as ArrayList<Any>).add(ControlPoint(x, y))
    }

    /**
     * The delegate map holds the last state of each pointer that is down, keyed by id. Each change
     * pairs the current data with the previous uptime, position and down state. A pointer with no
     * history gets its own current uptime and position and a previous down state of false. The
     * history then keeps the pointer while it is down and removes it once it is up, so a lifted
     * pointer appears as new next time.
     */
    fun produceEvent(input: PointerInputEvent, density: ScaleSpec): PointerEventResult {
        val previous = delegate as LongKeyMap
        val pointers = input.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerData
            val id = data.id
            val history = previous.get(id) as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (history == null) {
                previousUptime = data.uptimeMillis
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = history.uptimeMillis
                previousDown = history.down
                // The stored screen position is converted by `density.transform` on each read,
                // while the current position is used as given.
                previousPosition = density.transform(history.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    data.uptimeMillis,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            val down = data.down
            if (down) {
                previous.put(id, PointerHistory(data.uptimeMillis, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventResult(changes, input)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DelegatingWrapper? = null
    }
}
