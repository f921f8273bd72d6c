// Forwarding class: w.t0_2 stands for foundation's Image (b: Image(painter, null, modifier)) called
// with an explicit composer.
package w

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import g1.runComposable

object t0_2 {
    @JvmStatic
    fun b(painter: Painter, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float, composer: Composer, changed: Int, mask: Int) =
        composer.runComposable { Image(painter, contentDescription = null, modifier = modifier ?: Modifier) }
}
