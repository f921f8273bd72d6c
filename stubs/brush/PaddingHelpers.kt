// Forwarding class: brush.PaddingHelpers stands for androidx.compose.ui.graphics.Brush.horizontalGradient
// (colours, startX, endX, tileMode), called with the default mask as compiled code does.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

object PaddingHelpers {
    /** Brush.horizontalGradient(colors, startX, endX); mask bits 1, 2 and 3 take startX, endX and tileMode's defaults */
    @JvmStatic
    fun horizontalGradient(colors: List<z1.t_2>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            colors.map { it.toColor() },
            if (mask and 2 != 0) 0.0f else startX,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
            TileMode.Clamp,
        )
}
