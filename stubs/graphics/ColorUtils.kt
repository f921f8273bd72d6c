// Forwarding class: graphics.ColorUtils stands for androidx.compose.ui.graphics (RectangleShape and
// Color(argb) packed).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** Color(argb) */
    @JvmStatic fun colorToLong(argb: Int): Long = z1.m0_2.c(argb)
    @JvmStatic fun fromArgb(argb: Int): Long = z1.m0_2.c(argb)
}
