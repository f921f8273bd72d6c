// Stands for the text toolbar's floating action-mode callback (internal): it shows no items of
// its own and closes the session's signal when the action mode ends.
package q0

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class l_2(@JvmField val callback: d_2) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) = callback.signal.a_3.close()
}
