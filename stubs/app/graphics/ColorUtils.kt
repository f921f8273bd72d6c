// Forwarding class: app.graphics.ColorUtils stands (in defaultShape) for Modifier.background's default
// shape, androidx.compose.ui.graphics.RectangleShape.
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val defaultShape: Shape = RectangleShape
}
