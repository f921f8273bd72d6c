// Forwarding class: w.t0_2 stands for foundation's Image as compiled code calls it, in the same forms
// as app.compose.helpers.t0_2.b (painter, modifier, alignment, contentScale, alpha, composer, masks).
package w

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object t0_2 {
    @JvmStatic
    fun b(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, mask: Int) =
        app.compose.helpers.t0_2.b(painter, modifier, alignment, contentScale, alpha, composer, changed, mask)

    /** the empty composable body of app.compose.helpers.t0_2.f */
    @JvmStatic
    fun f(composer: Composer, changed: Int) = app.compose.helpers.t0_2.f(composer, changed)
}
