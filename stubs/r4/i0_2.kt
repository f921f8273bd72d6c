// Forwarding class: r4.i0_2 stands for androidx.core.view.ViewCompat (k = setOnApplyWindowInsetsListener).
package r4

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object i0_2 {
    @JvmStatic
    fun k(view: View?, listener: OnApplyWindowInsetsListener?) {
        if (view != null) ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
