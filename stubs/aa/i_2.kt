// Stands for the text toolbar's show runnable (internal, kind 15 of its merged runnable class):
// from the view's own thread it starts the floating action mode.
package aa

import android.view.ActionMode

class i_2(
    @JvmField val toolbar: q0.f_2,
    @JvmField val callback: q0.d_2,
    @JvmField val signal: q0.e_2,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        toolbar.h = toolbar.a_3.startActionMode(q0.l_2(callback), ActionMode.TYPE_FLOATING)
    }
}
