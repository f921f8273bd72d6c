package app.locale

import android.app.ActivityManager
import android.content.Context
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.window.OnBackInvokedDispatcher
import c.y_2
import app.session.s_2
import t3.w_2
import app.collections.c0_2
import z1.m0_2

/**
 * Stays out for good: members of CompatHelper that copy library internals nothing calls (the
 * same-uid process list, the activity's back-callback registration, Compose text's editor bounds),
 * split off from CompatHelper.
 */
object CompatHelperLibraryCopies {

    /**
     * Only processes with this app's uid are listed. The result is empty when ActivityManager or
     * its process list is unavailable. The last flag marks entries whose name matches this app's
     * main process name.
     */
    fun getSameUidProcesses(context: Context): ArrayList<s_2> {
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes = am?.runningAppProcesses.orEmpty()

        return processes
            .filterNotNull()
            .filter { it.uid == myUid }
            .map {
                s_2(
                    it.processName,
                    it.pid,
                    it.importance,
                    it.processName == myProcessName
                )
            } as ArrayList<s_2>
    }

    fun registerBackCallback(
        activity: w_2,
        callback: y_2,
    ) {
        // Registers only when c0_2.C accepts the callback, and does nothing if the activity has no
        // dispatcher. Overlay priority runs it before default-priority callbacks.
        if (c0_2.C(callback)) {
            activity.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
            )
        }
    }

    fun unregisterBackCallback(activity: w_2, callback: y_2) {
        // Uses the same check as registration, so only a callback that could have been registered
        // is removed.
        if (c0_2.C(callback)) {
            activity.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(
                callback
            )
        }
    }

    /**
     * Editor and handwriting bounds both get the same rectangle built from viewBounds.
     * setEditorBoundsInfo needs API 33.
     */
    fun applyEditorBoundsInfo(builder: CursorAnchorInfo.Builder, viewBounds: y1.b_2) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(m0_2.v(viewBounds))
                .setHandwritingBounds(m0_2.v(viewBounds))
                .build()
        )
    }

    fun applyEditorBoundsInfoCompat(builder: CursorAnchorInfo.Builder, viewBounds: y1.b_2) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(m0_2.v(viewBounds))
                .setHandwritingBounds(m0_2.v(viewBounds))
                .build()
        )
    }
}
