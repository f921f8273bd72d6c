// Forwarding function for a4.k_2.i: DrawScope.drawLine(brush, start, end, strokeWidth, alpha) with
// the offsets packed (x's bits high, y's low).
package a4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawLines {
    @JvmStatic
    fun line(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float) =
        scope.drawLine(brush, unpack(start), unpack(end), strokeWidth, alpha = alpha)

    private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
