// Forwarding class: res.Dividers stands for androidx.compose.material.Divider(modifier, color,
// thickness, startIndent) called with an explicit composer; bits 0..3 of the default mask leave out
// the modifier, colour, thickness and indent.
package res

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import g1.runComposable

object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Any, changed: Int, mask: Int) =
        (composer as Composer).runComposable {
            Divider(
                if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                if (mask and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                if (mask and 4 != 0) 1.dp else Dp(thickness),
                if (mask and 8 != 0) 0.dp else Dp(startIndent),
            )
        }
}
