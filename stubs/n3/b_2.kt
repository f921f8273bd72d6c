// Forwarding class: n3.b_2 stands for Compose ui-text's BrushStyle (internal TextForegroundStyle
// of a brush): the brush in a, its alpha in b.
package n3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class b_2(@JvmField val a: Brush, @JvmField val b: Float) : p_2 {
    override fun b(): Long = Color.Unspecified.value.toLong()
}
