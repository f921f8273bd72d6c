// Forwarding class: iconviews.IconComposer stands for androidx.compose.material.Icon called with an
// explicit composer: Icon(imageVector) and TintedIcon (Icon(painter), as x0.b1_2.a); default-mask
// bits: 2 modifier, 3 tint (LocalContentColor at its alpha).
package iconviews

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import g1.runComposable

/**
 * Unlike compiled Compose code, which uses the changed bits to skip a call whose arguments are
 * unchanged, Icon here ignores them.
 */
object IconComposer {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            Icon(
                imageVector,
                contentDescription,
                if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }
    }

    @JvmStatic
    fun TintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        x0.b1_2.a(painter, contentDescription, modifier, tint, composer, changed, mask)
}
