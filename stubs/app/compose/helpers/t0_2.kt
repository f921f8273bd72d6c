// Forwarding class: app.compose.helpers.t0_2.b stands for androidx.compose.foundation.Image(painter)
// called with an explicit composer (no content description); default-mask bits: 2 modifier,
// 3 alignment, 4 contentScale, 5 alpha, 6 colorFilter.
package app.compose.helpers

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import g1.runComposable

object t0_2 {
    @JvmStatic
    fun b(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            Image(
                painter,
                null,
                if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (mask and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (mask and 0x20 != 0) DefaultAlpha else alpha,
            )
        }
    }
}
