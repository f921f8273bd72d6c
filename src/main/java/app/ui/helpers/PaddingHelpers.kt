package app.ui.helpers

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object PaddingHelpers {
    /** A left-to-right gradient through [colors]. */
    fun gradientBrush(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    /** A left-to-right gradient through [colors], from [startX] (the compiled form's mask unused). */
    @JvmStatic
    fun gradient(colors: List<Color>, startX: Float, mask: Int): Brush = Brush.horizontalGradient(colors, startX)
}
