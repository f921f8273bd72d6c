// Forwarding class: r4.ViewInsetsHelper.setInsetsListener stands for
// androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (the same as r4.i0_2.k).
package r4

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

object ViewInsetsHelper {
    @JvmStatic
    fun setInsetsListener(view: View?, listener: OnApplyWindowInsetsListener?) = i0_2.k(view, listener)
}
