// Forwarding class: n3.n_2 stands for TextForegroundStyle.Companion (internal): from(color) as b,
// from(brush, alpha) as a.
package n3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified

object n_2 {
    private class ColorStyle(private val color: Long) : p_2 {
        override fun b(): Long = color
    }

    /** TextForegroundStyle.from(color) */
    @JvmStatic
    fun b(color: Long): p_2 = ColorStyle(color)

    /** TextForegroundStyle.from(brush, alpha): a solid brush is its colour, no brush is Unspecified */
    @JvmStatic
    fun a(brush: Brush?, alpha: Float): p_2 = when (brush) {
        null -> ColorStyle(Color.Unspecified.value.toLong())
        is SolidColor -> ColorStyle(
            (if (brush.value.isSpecified && !alpha.isNaN() && alpha < 1f) brush.value.copy(alpha = brush.value.alpha * alpha) else brush.value).value.toLong()
        )
        else -> b_2(brush, alpha)
    }
}
