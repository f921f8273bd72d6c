// Forwarding class: kc.f_2 stands for androidx.compose.ui.graphics.Brush.Companion gradients
// (q = horizontalGradient(colors, startX), t = verticalGradient(colors, startY, endY)); the colours
// come boxed (z1.t_2) or real, the default mask in the gradient's parameter order
// (bit 1 start, bit 2 end, bit 3 tileMode).
package kc

import androidx.compose.ui.graphics.Brush
import z1.asColor

object f_2 {
    /** Brush.horizontalGradient(colors, startX) */
    @JvmStatic
    fun q(colors: List<*>, startX: Float, mask: Int): Brush =
        Brush.horizontalGradient(colors.map { it.asColor() }, if (mask and 2 != 0) 0f else startX)

    /** Brush.verticalGradient(colors, startY, endY) */
    @JvmStatic
    fun t(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors.map { it.asColor() },
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
