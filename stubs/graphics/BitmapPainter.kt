// Forwarding class: graphics.BitmapPainter stands for androidx.compose.ui.graphics.SolidColor(color),
// the fill brush of a vector path, as compiled Java builds it (SolidColor takes a Color, an inline
// class that Java cannot pass); vector.IconBuilder.addPath reads its brush.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class BitmapPainter(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}
