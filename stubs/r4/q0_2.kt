// Forwarding class: r4.q0_2 stands for androidx.core.view.ViewCompat's insets-animation callback
// (o = setWindowInsetsAnimationCallback).
package r4

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object q0_2 {
    @JvmStatic
    fun o(view: View, callback: WindowInsetsAnimationCompat.Callback?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
