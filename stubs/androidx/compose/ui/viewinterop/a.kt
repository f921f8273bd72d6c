// Forwarding class: androidx.compose.ui.viewinterop.a stands for AndroidView_androidKt; b is
// AndroidView(factory, modifier, update) called with an explicit composer and masks.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

object a {
    @JvmStatic
    fun <T : View> b(factory: (Context) -> T, modifier: Modifier?, update: ((T) -> Unit)?, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { AndroidView(factory, modifier ?: Modifier, update ?: {}) }
}
