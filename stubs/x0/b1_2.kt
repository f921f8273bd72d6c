// Forwarding class: x0.b1_2.a stands for androidx.compose.material.Icon(painter) called with an
// explicit composer; default-mask bits: 2 modifier, 3 tint (LocalContentColor at its alpha).
package x0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import g1.runComposable

object b1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        // changed is not read, and a null modifier gets Modifier even when mask bit 4 is clear.
        composer.runComposable {
            Icon(
                painter,
                contentDescription,
                if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }
    }
}
