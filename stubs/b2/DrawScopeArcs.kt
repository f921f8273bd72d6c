// Forwarding names: DrawScope members as compiled callers name them (RingDrawer): d() is size (packed),
// h0 draws an arc in a colour and n an arc in a brush, both from the top (-90 degrees), with the
// given packed top-left offset and size and the draw style. They hand on to DrawScope.drawArc.
package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

private fun unpackX(packed: Long) = Float.fromBits((packed shr 32).toInt())
private fun unpackY(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

/** The draw size, packed as two floats (width high, height low). */
fun DrawScope.d(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
fun DrawScope.h0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(unpackX(topLeft), unpackY(topLeft)),
        Size(unpackX(size), unpackY(size)), style = style)

/** drawArc(brush, -90, sweepAngle, useCenter = false, topLeft, size, style): the arc from the top. */
fun DrawScope.n(sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle, brush: Brush) =
    drawArc(brush, -90f, sweepAngle, false, Offset(unpackX(topLeft), unpackY(topLeft)),
        Size(unpackX(size), unpackY(size)), style = style)
