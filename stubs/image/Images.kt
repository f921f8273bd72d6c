// Forwarding class: image.Images stands for androidx.compose.foundation.Image(painter) called with an
// explicit composer (as app.compose.helpers.t0_2.b).
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Images {
    @JvmStatic
    fun image(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Any, changed: Int, mask: Int) =
        app.compose.helpers.t0_2.b(painter, modifier, alignment, contentScale, alpha, composer as Composer, changed, mask)

    @JvmStatic
    fun Image(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Any, changed: Int, mask: Int) =
        image(painter, modifier, alignment, contentScale, alpha, composer, changed, mask)
}
