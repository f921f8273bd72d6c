package app.detox.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import org.joda.time.format.DateTimeFormat
import time.Clock
import kotlin.math.atan2

private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
private const val STEP_MILLIS = 5 * 60 * 1000L

/**
 * A ring that shows and sets a time: [time] is now plus a duration of up to a day, which the ring
 * is filled to (a full turn is 24 hours), and its time of day stands in the middle (hours and
 * minutes in the second of [textStyles], AM/PM in the first). While [isNotRunning], a drag around
 * the ring sets the duration in 5 minute steps and hands it to [sync] in milliseconds. [brush]
 * draws the filled part (white when null), the track is white at 20%.
 */
@Composable
fun ProgressRingCircle(modifier: Modifier, strokeWidth: Float, brush: Brush?, textStyles: h0.a0_2, time: mo.b_2, isNotRunning: Boolean, sync: (Long) -> Unit) {
    val duration = (time.a - System.currentTimeMillis()).coerceIn(0L, DAY_MILLIS)
    val drag = if (isNotRunning) Modifier.pointerInput(Unit) {
        detectDragGestures { change, _ ->
            val center = Offset(size.width / 2f, size.height / 2f)
            val at = change.position - center
            // Angle from twelve o'clock, clockwise, as a share of a full turn.
            var turn = (Math.toDegrees(atan2(at.x.toDouble(), -at.y.toDouble())) / 360.0).toFloat()
            if (turn < 0f) turn += 1f
            sync((turn * DAY_MILLIS / STEP_MILLIS).toLong() * STEP_MILLIS)
        }
    } else Modifier
    Box(modifier.aspectRatio(1f).then(drag), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            val inset = strokeWidth / 2f
            val arcSize = androidx.compose.ui.geometry.Size(size.minDimension - strokeWidth, size.minDimension - strokeWidth)
            val topLeft = Offset((size.width - size.minDimension) / 2f + inset, (size.height - size.minDimension) / 2f + inset)
            drawArc(Color.White.copy(alpha = 0.2f), 0f, 360f, false, topLeft, arcSize, style = Stroke(strokeWidth))
            drawArc(brush ?: SolidColor(Color.White), -90f, 360f * duration / DAY_MILLIS, false, topLeft, arcSize, style = Stroke(strokeWidth))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(DateTimeFormat.forPattern("hh:mm").print(Clock(time.a)), style = textStyles.b as TextStyle)
            Text(DateTimeFormat.forPattern("a").print(Clock(time.a)), style = textStyles.a as TextStyle)
        }
    }
}
