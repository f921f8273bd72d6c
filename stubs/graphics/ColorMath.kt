// Forwarding class: graphics.ColorMath stands for androidx.compose.ui.graphics (RectangleShape and
// Color.compositeOver), colours packed.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorMath {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** color.compositeOver(background) */
    @JvmStatic fun compositeOver(color: Long, background: Long): Long = z1.m0_2.j(color, background)
}
