// The DrawScope calls behind a4.k_2's draw members (Kotlin, for the value-class parameters).
package a4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawCalls {
    /** drawPath(path, brush, alpha, style) */
    @JvmStatic
    fun drawPath(drawScope: Any, path: Path, brush: Brush, alpha: Float, style: DrawStyle?) =
        (drawScope as DrawScope).drawPath(path, brush, alpha, style ?: Fill)
}
