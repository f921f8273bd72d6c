package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The app's images as screens read them in composition: resourcePainter is drawable [id]. */
object Painters {
    @JvmStatic
    fun resourcePainter(id: Int?, changed: Int, composer: Composer): Painter = w0.e0_2.q(id!!, changed, composer)
}
