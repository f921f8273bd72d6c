// Stands for Compose foundation's Android text toolbar (internal) as a copied toolbar task (the
// coin SuspendTask's kind 6, which nothing creates) reads it: its view (a_3), an optional hook
// that may replace the action-mode callback (b), the handle that ends the toolbar session (e), the
// action mode it shows (h) and the runnable that shows it from another thread (i).
package q0

import android.view.ActionMode
import android.view.View

abstract class f_2(@JvmField val a_3: View) {
    @JvmField var b: ((d_2) -> d_2?)? = null

    abstract val e: FinishHandle

    @JvmField var h: ActionMode? = null

    @JvmField var i: Runnable? = null

    /** Ends the toolbar session. */
    interface FinishHandle {
        fun a()
    }
}
