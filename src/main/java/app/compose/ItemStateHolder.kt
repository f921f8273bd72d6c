/*
 * One class serves several unrelated roles, chosen by the constructor and recorded in kind, with
 * primary, secondary and enabled holding different things per role. The methods each assume one
 * role and cast primary or secondary to the type that role stores, so calling a method on a holder
 * built for another role fails with a ClassCastException. The roles cover a back-gesture channel
 * and job, a pointer entry batch, a loader observer, a noisy-audio receiver, a single selection
 * layout and a selection controller.
 */
package app.compose

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.util.Log
import androidx.fragment.app.p_2
import androidx.lifecycle.Observer
import audio.NoisyListener
import audio.NoisyReceiver
import channels.BufferedQueue
import channels.OverflowPolicy
import app.kotlin.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import handles.HandleState
import helpers.SharedCalls
import input.EntryBatch
import loaderapp.LoadCallbacks
import loadercontent.DataLoader
import pointerinput.PointerEntry
import pointerinput.PointerIds
import scopes.ScopeHolder
import selection.AdjustmentMode
import selection.CrossingState
import selection.SelectionController
import selection.SelectionLayoutSource
import selectioninfo.SelectionInfo
import statestore.StateStore
import support.PermissionChecks
import support.SupportHandler
import app.coroutines.MultiStepCoroutine
import text.IntOffsetUtils
import textinput.DataStore
import util.InputTarget
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class ItemStateHolder : Observer<Any?> {

    /**
     * Set once per constructor to a value from 0 to 7; toString branches on it for kinds 3 and 6.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Its meaning depends on kind: isStartHandle for kind 6, registration state for kind 5, the
     * set flag for kind 3 once a value arrives, and a condition for applying or keeping the
     * selection in kind 7.
     */
    @JvmField
    var enabled: Boolean = false

    constructor() {
        kind = 4
    }

    /**
     * stateStore and coroutineScope are accepted but not stored; only the context override and
     * onExecute are kept.
     */
    constructor(
        enabled: Boolean,
        stateStore: StateStore,
        coroutineScope: ScopeHolder,
        subscriptionCoroutineContextOverride: CoroutineContext,
        onExecute: p_2,
    ) {
        kind = 2
        this.enabled = enabled
        primary = subscriptionCoroutineContextOverride
        secondary = onExecute
    }

    constructor(target: InputTarget, batch: EntryBatch) {
        kind = 1
        primary = target
        secondary = batch
    }

    /**
     * enabled starts false here, so stopListening does nothing until the flag is set true.
     */
    constructor(context: Context, handler: Handler, listener: NoisyListener) {
        kind = 5
        primary = context.applicationContext
        secondary = NoisyReceiver(this, handler, listener)
    }

    constructor(
        scope: CoroutineScope,
        enabled: Boolean,
        onBack: Function2<Any?, Any?, Any?>,
        callback: BackGestureCallback,
    ) {
        kind = 0
        this.enabled = enabled
        // The channel suspends senders on overflow; the launched coroutine receives the callback,
        // onBack and this holder, and cancelOnBack later closes the channel and cancels the job.
        primary = SharedCalls.createChannel(-2, 4, OverflowPolicy.SUSPEND)
        secondary = CoroutineLauncher.launch(scope, null, null, MultiStepCoroutine(callback, onBack, this, null, 5), 3)
    }

    constructor(loader: DataLoader, callbacks: LoadCallbacks) {
        kind = 3
        enabled = false
        primary = loader
        secondary = callbacks
    }

    constructor(isStartHandle: Boolean, source: SelectionLayoutSource, info: SelectionInfo) {
        kind = 6
        enabled = isStartHandle
        primary = source
        secondary = info
    }

    constructor(controller: SelectionController) {
        kind = 7
        secondary = controller
        enabled = true
    }

    /**
     * Sets enabled before forwarding, so the flag is already true while onLoadFinished runs with
     * the loader from primary.
     */
    override fun onChanged(value: Any?) {
        enabled = true
        (secondary as LoadCallbacks).onLoadFinished(primary as DataLoader?, value)
    }

    /**
     * Returns the pressed state of the first entry whose id matches j, and false when no entry
     * matches.
     */
    fun isItemChecked(j: Long): Boolean {
        val entries = (secondary as EntryBatch).entries as List<*>
        val option = entries.find {
            PointerIds.equalIds((it as PointerEntry).id, j)
        } as PointerEntry?

        return option?.pressed ?: false
    }

    /**
     * The channel is closed with a CancellationException before the job is cancelled.
     */
    fun cancelOnBack() {
        (primary as BufferedQueue).closeOrCancel(true, CancellationException("onBack cancelled"))
        (secondary as Job).cancel(null)
    }

    /**
     * Creates the handler on first call and keeps it in secondary, so later calls return the same
     * instance.
     */
    fun getBackHandler(): SupportHandler {
        if ((secondary as SupportHandler?) == null) {
            secondary = SupportHandler(this)
        }
        return secondary as SupportHandler
    }

    /**
     * Compares the two offsets: start 5 and end 2 gives CROSSED, start 2 and end 5 gives
     * NOT_CROSSED, and equal offsets give COLLAPSED.
     */
    fun getCrossingState(): CrossingState {

        val info = (secondary as SelectionInfo)
        return when {
            info.startOffset < info.endOffset -> CrossingState.NOT_CROSSED
            info.startOffset > info.endOffset -> CrossingState.CROSSED
            else -> CrossingState.COLLAPSED
        }
    }

    fun createGeocoder(): Geocoder {
        return Geocoder(primary as Context?, Locale.ENGLISH)
    }

    /**
     * Returns null when disabled or when neither coarse nor fine location permission is granted,
     * and also when the location service or its provider list cannot be obtained.
     */
    fun findLastKnownLocation(): Location? {
        val context = primary as Context
        if (!enabled || (!PermissionChecks.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION") &&
                !PermissionChecks.isGranted(context, "android.permission.ACCESS_FINE_LOCATION"))) {
            return null
        }
        val manager = context.getSystemService("location") as LocationManager?
        if (manager == null) {
            return null
        }
        val providers: List<String>? = try {
            // getProviders(true) lists only enabled providers; any exception here becomes a null
            // list.
            manager.getProviders(true)
        } catch (e: Exception) {
            null
        }
        if (providers == null) {
            return null
        }
        val locations = ArrayList<Location>()
        // A provider that throws is logged and skipped, so one failing provider does not abort the
        // search.
        for (provider in providers) {
            val location = try {
                manager.getLastKnownLocation(provider)
            } catch (ex: SecurityException) {
                Log.w("d.j", "Failed to get most recent location")
                null
            } catch (ex: Exception) {
                Log.w("d.j", "Failed to get most recent location")
                null
            }
            if (location != null) {
                locations.add(location)
            }
        }
        var bestLocation: Location? = null
        var bestTime = -1L
        // Picks the fix with the greatest time; with times 100 and 250 the 250 fix wins, and
        // because the comparison is strict a tie keeps the earlier one.
        for (location in locations) {
            if (location.time > bestTime) {
                bestLocation = location
                bestTime = location.time
            }
        }
        return bestLocation
    }

    fun applyCurrentState() {
        if (enabled) {
            // Pushes the range held in primary into the controller only while enabled is true; the
            // kind 7 constructor leaves primary null.
            SelectionController.applyRange(secondary as SelectionController?, primary as IntOffsetUtils?)
        }
    }

    fun stopListening() {
        val receiver = secondary as NoisyReceiver?
        val context = primary as Context

        // Unregistering only while enabled and then clearing the flag makes a second call a no-op.
        if (true == enabled) {
            context.unregisterReceiver(receiver)
            enabled = false
        }

    }

    fun handleDragSelection(
        p: DataStore,
        initialPosition: Long,
        isStartHandle: Boolean,
        direction: AdjustmentMode
    ): Long {

        val state = secondary as SelectionController
        val newOffset = SelectionController.updateSelection(
            state,
            p,
            initialPosition,
            isStartHandle,
            false,
            direction,
            false
        )
        // Any result that differs from the offset held in primary clears enabled, so
        // applyCurrentState stops applying that range.
        if (!IntOffsetUtils.isSame(newOffset, primary as IntOffsetUtils?)) {
            enabled = false
        }
        // A collapsed result means start equals end, which switches the handles to Cursor;
        // otherwise they show Selection.
        state.setHandleState(
            if (IntOffsetUtils.isCollapsed(newOffset)) HandleState.Cursor else HandleState.Selection
        )

        return newOffset
    }

    override fun toString(): String {
        return when (kind) {
            3 -> (secondary as LoadCallbacks).toString()
            6 -> {
                "SingleSelectionLayout(isStartHandle=${enabled}, crossed=${getCrossingState()}, info=\n\t${secondary as SelectionInfo})"
            }
            else -> {

                super.toString()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
