// Forwarding class: borders.Borders stands for androidx.compose.foundation's Modifier.border(width, brush,
// shape), the width in dp.
package borders

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)
}
