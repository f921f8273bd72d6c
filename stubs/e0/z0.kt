// Stands for foundation-layout's WindowInsetsHolder (internal): its view listener (t) and the
// count of its users (s).
package e0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat

abstract class z0 {
    abstract val t: InsetsListener
    abstract var s: Int

    /** The holder's listener of insets, their animations and the view's attachment. */
    abstract class InsetsListener(dispatchMode: Int) :
        WindowInsetsAnimationCompat.Callback(dispatchMode), OnApplyWindowInsetsListener, View.OnAttachStateChangeListener
}
