package app.util2

import activity.ActivityResultCallback
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import cache.CacheEntry
import cache.CacheKey
import cache.ResourceCache
import checks.Errors
import clip.ClipUriApi25
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzc
import compat.ClipUriLegacy
import kotlinx.coroutines.CancellableContinuation
import crashes.CrashReportingController
import crashes.CrashTask
import crashes.TaskAwaiter
import database.OpenHelper
import dispatch.DispatchGuard
import driver.AndroidConnection
import events.EventListener
import insets.InsetsCompatApi26
import insets.InsetsCompatApi30
import insets.InsetsCompatApi35
import insets.InsetsCompatBase
import insets.ViewHolderCompat
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.concurrent.TimeoutException
import json.JsonItem
import kotlin.math.min
import layout.DepthSortedSet
import layout.LayoutNode
import layout.NodeCallbacks
import listeners.Listener
import loading.TimestampSource
import motion.Indexable
import motion.Item
import motion.SplineSegment
import retrofit2.Response
import retrofit2.Call
import network.CallAdapterListener
import network.Callback2
import network.Emitter
import network.EmitterHandle
import network.HandleListener
import org.json.JSONArray
import providers.ContextProvider
import reports.CrashReport
import results.CacheResult
import retrofit2.HttpException
import saver.SaveableProvider
import session.Session
import session.SessionApi26
import session.SessionApiLegacy
import androidx.sqlite.SQLiteConnection
import sqlite.SqlDriver
import transport.EventTransport


/** MultiHandler's roles that copy library internals (split off: no app file calls them). */
open class MultiHandlerLibraryCopies(payload: Any?, kind: Int) : MultiHandler(payload, kind), EventListener, CallAdapterListener, Callback2, SqlDriver, Listener, Indexable, ActivityResultCallback, TimestampSource {

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(kind: Int) : this(null, kind) {
        // Kind 5 picks a session implementation by API level, and every other kind gets a
        // DepthSortedSet.
        when (kind) {
            5 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    payload = SessionApi26(this)
                } else {
                    payload = SessionApiLegacy(this)
                }
            }
            else -> payload = DepthSortedSet(NodeCallbacks.onZOrderChangedCallback)
        }
    }

    constructor(uri: Uri, description: ClipDescription, uri2: Uri) : this(null, 8) {
        if (Build.VERSION.SDK_INT >= 25) {
            payload = ClipUriApi25(uri, description, uri2)
        } else {
            payload = ClipUriLegacy(uri, description, uri2, 6)
        }
    }

    constructor(view: View, window: Window) : this(null, 3) {
        val viewHolder = ViewHolderCompat(view)
        val i = Build.VERSION.SDK_INT
        // Checks run from the newest API down, so each device gets the most specific
        // implementation.
        if (i >= 35) {
            payload = InsetsCompatApi35(window, viewHolder)
        } else if (i >= 30) {
            payload = InsetsCompatApi30(window, viewHolder)
        } else if (i >= 26) {
            payload = InsetsCompatApi26(window, viewHolder)
        } else {
            payload = InsetsCompatBase(window, viewHolder)
        }
    }

    constructor(openHelper: OpenHelper) : this(null, 11) {
        payload = openHelper
    }

    constructor(array: JSONArray?) : this(null, 20) {
        // A null array gives an empty list, and elements that are not JSON objects are skipped.
        payload = mutableListOf<JsonItem>().let { list ->
            if (array != null) {
                repeat(array.length()) { i ->
                    array.optJSONObject(i)
                        ?.let(::JsonItem)
                        ?.also(list::add)
                }
            }
            list
        }
    }

    /**
     * Builds one row of [SplineSegment]s per interval between consecutive [times].
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(null, 17) {
        // There is one row per interval, so n times give n - 1 rows. points needs at least as many
        // entries as times, and times must not be empty, or arrayOfNulls gets a negative size.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<SplineSegment?>>(count)
        // lastMode carries across intervals, so the first mode 3 yields 2. Mode values not listed
        // keep the previous interval's mode.
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // alternates between the two modes on each use
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val end = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Values are taken in pairs, so 4 values give 2 segments. end must be at least as long
            // as start.
            val pairCount = start.size / 2
            val row = arrayOfNulls<SplineSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                row[pair] = SplineSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
            segments[index] = row
        }
        payload = segments
    }

    constructor(provider: SaveableProvider) : this(null, 23) {
        // Held weakly so this handler does not keep the provider alive.
        payload = WeakReference(provider)
    }

    /**
     * Removes [node] from [DepthSortedSet].
     */
    fun removeNode(node: LayoutNode): Boolean {
        // Errors.fail is called for an unattached node before the set is touched.
        if (!node.isAttached) {
            Errors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as DepthSortedSet).remove(node)
    }

    /**
     * Inserts [node] into [DepthSortedSet].
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            Errors.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as DepthSortedSet).add(node)
    }

    /**
     * A failed call resumes the waiting coroutine with the throwable.
     */
    override fun onFailure(call: Call, t: Throwable) {
        (payload as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    open fun onMediaEvent(eventType: Int, session: Session?, message: String?, bundle: Bundle?) {
    }

    open fun onCommand(commandId: Int, flags: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun onActivityResult(value: Any?) {
        val proxyBillingActivityV2 = payload as ProxyBillingActivityV2
        val result = value as ActivityResult
        val intent = result.data
        val responseCode = zzc.zzh(intent, "ProxyBillingActivityV2").a
        // The response is sent back before any result check, so the receiver gets it even when the
        // dialog did not succeed.
        proxyBillingActivityV2.d?.send(responseCode, if (intent == null) null else intent.getExtras())
        val resultCode = result.resultCode
        // Logged unless the activity result is RESULT_OK (-1) and the response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        // Finishes in every case, whether or not the result succeeded.
        proxyBillingActivityV2.finish()
    }

    override fun getMinTimestamp(): Long {
        // Long.MIN_VALUE from a source means it has nothing. If every source reports that, or
        // there are no sources, Long.MIN_VALUE is returned.
        var m = Long.MAX_VALUE
        val contentAt = payload!!.let { it as Array<TimestampSource> }
        var i = 0

        val n = contentAt.size

        while (i < n) {
            val timestampSource = contentAt[i]

            val minTimestamp = timestampSource.getMinTimestamp()

            if (minTimestamp != Long.MIN_VALUE) {
                m = min(m, minTimestamp)
            }
            i++
        }

        return if (m == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            m
        }
    }

    override fun getLastTimestamp(): Long {
        // Uses the same empty-source convention as getMinTimestamp.
        var m = Long.MAX_VALUE
        val contentAt = payload!!.let { it as Array<TimestampSource> }
        var i = 0

        val n = contentAt.size

        while (i < n) {
            val lastTimestamp = contentAt[i].getLastTimestamp()

            if (lastTimestamp != Long.MIN_VALUE) {
                m = min(m, lastTimestamp)
            }
            i++
        }

        return if (m == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            m
        }
    }

    /**
     * Repeats passes until one advances nothing, and returns whether any pass advanced a source.
     */
    override fun advanceTo(time: Long): Boolean {
        var z = false
        var z2: Boolean
        do {
            val minTimestamp = getMinTimestamp()
            if (minTimestamp == Long.MIN_VALUE) {
                return z
            }
            val contents = payload!!.let { it as Array<TimestampSource> }
            z2 = false
            for (timestampSource in contents) {
                val minTimestamp1 = timestampSource.getMinTimestamp()
                // The source holding the overall minimum is always advanced, even when its
                // timestamp is after time. Others advance only when due by time.
                if (minTimestamp1 == minTimestamp || (minTimestamp1 != Long.MIN_VALUE && minTimestamp1 <= time)) {
                    z2 = timestampSource.advanceTo(time) or z2
                }
            }
            z = z or z2
        } while (z2)
        return z
    }

    override fun seekTo(time: Long) {
        (payload as Array<Any>).forEach { into ->
            (into as TimestampSource).seekTo(time)
        }
    }

    open fun findBackupHandle(index: Int): Session? {
        return null
    }

    open fun findFallbackHandle(index: Int): Session? {
        return null
    }

    override fun onResponse(call: Call, response: Response) {
        // An unsuccessful raw response resumes the coroutine with an HttpException instead of the
        // body.
        if (response.raw.isSuccessful) {
            (payload as CancellableContinuation<Any?>).resumeWith(Result.success(response.body))
            return
        }
        val exception = HttpException(response)
        (payload as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
    }

    override fun getType(): Type {
        return payload as Type
    }

    override fun get(index: Int): Item {
        return payload as Item
    }

    override fun get(): Any {
        val context = (payload as ContextProvider).get() as Context
        val intValue = EventTransport.VERSION
        return EventTransport(context, intValue, "com.google.android.datatransport.events")
    }

    fun onUncaughtException(crash: CrashReport, thread: Thread, throwable: Throwable) {
        val crashlyticsController = payload as CrashReportingController
        // Holding the controller lock serializes concurrent uncaught exceptions, and this thread
        // waits for the crash task before returning.
        synchronized(crashlyticsController) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName()
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = crashlyticsController.taskRunner.submit(
                CrashTask(crashlyticsController, currentTimeMillis, throwable, thread, crash)
            )
            // Timeouts and other exceptions while waiting are logged rather than rethrown.
            try {
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> (payload as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    override fun isEnabled(): Boolean = true

    /**
     * Returns true as soon as any source has pending work, and false for an empty array.
     */
    override fun hasPending(): Boolean {
        (payload as Array<Any>).forEach { into ->
            if ((into as TimestampSource).hasPending()) {
                return true
            }
        }
        return false
    }

    override fun attach(emitter: Emitter): Any {
        val handle = EmitterHandle(emitter)

        emitter.subscribe(HandleListener(handle, 0))

        return handle
    }

    fun acquireHandle(): CacheResult? {
        val request = payload as DispatchGuard
        val cache = request.lock as ResourceCache
        // acquire and the lookup run under the cache lock, so no other holder of that lock runs
        // between them.
        val entry: CacheEntry? = synchronized(cache) {
            request.acquire(true)
            cache.get((request.state as CacheKey).key)
        }

        if (entry != null) {
            return CacheResult(entry, 1)
        }
        return null
    }

    override fun openDatabase(fileName: String): SQLiteConnection {
        val b = payload as OpenHelper
        val databaseName = b.databaseName

        // A null databaseName means in-memory, and only ":memory:" is accepted then. Otherwise
        // names match exactly or by last path segment.
        when {
            databaseName == null -> {
                require(fileName == ":memory:") {
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                }
            }

            databaseName == fileName -> {
            }

            // For example, "/data/db/app.db" matches a requested "app.db".
            databaseName.substringAfterLast(delimiter = '/', missingDelimiterValue = databaseName) == fileName.substringAfterLast(delimiter = '/', missingDelimiterValue = fileName) -> {
            }

            else -> {
                throw IllegalArgumentException(
                    "This driver is configured to open a database named '${b.databaseName}' but '$fileName' was requested."
                )
            }
        }
        return AndroidConnection(b.openConnection())
    }
}
