// Forwarding class: w1.a stands for foundation's BorderKt (c = Modifier.border(width dp, brush, shape)).
package w1

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun c(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
