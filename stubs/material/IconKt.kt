// Forwarding class: material.IconKt stands for androidx.compose.material.IconKt: Icon(painter) called
// with an explicit composer (as x0.b1_2.a).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconKt {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any, changed: Int, mask: Int) =
        x0.b1_2.a(painter, contentDescription, modifier, tint, composer as Composer, changed, mask)
}
