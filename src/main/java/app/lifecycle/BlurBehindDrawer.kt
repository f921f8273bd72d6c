/*
 * Fakes a blur by stacking four translucent black rounded rectangles, each larger than the last,
 * so the overlapping layers are darkest near the box's edge.
 */
package app.lifecycle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a soft dark glow of [blurRadius] pixels behind a box (the bordered stats box's shadow). */
class BlurBehindDrawer(private val blurRadius: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val steps = 4
            for (step in 1..steps) {
                // For example, blurRadius 8 gives spreads 2, 4, 6 and 8, each centred by shifting
                // half the spread up and left; the corner radius grows with it.
                val spread = blurRadius * step / steps
                drawRoundRect(
                    color = Color.Black.copy(alpha = 0.08f),
                    topLeft = androidx.compose.ui.geometry.Offset(-spread / 2, -spread / 2),
                    size = androidx.compose.ui.geometry.Size(size.width + spread, size.height + spread),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(spread),
                )
            }
        }
    }
}
