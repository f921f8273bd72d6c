// Forwarding class: drawscope.DrawStyleFill stands for DrawScope's Fill style.
package drawscope

object DrawStyleFill {
    @JvmField val fill: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}
