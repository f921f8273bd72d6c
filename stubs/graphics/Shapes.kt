// Forwarding class: graphics.Shapes stands for androidx.compose.ui.graphics.RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val DEFAULT: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
}
