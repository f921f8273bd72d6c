/*
 * Draws falling confetti on a full-size canvas. Forty pieces each get a random horizontal position
 * and a random starting phase once. One infinite, linear 2.5 s progress value moves them all down
 * together, and each piece wraps back to the top.
 */
package app.ui.animation

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/**
 * Confetti falling over the coin credit popup while [isPlaying]: coloured pieces that fall from the
 * top to the bottom of the space, again and again.
 */
@Composable
fun ConfettiAnimation(context: Context, isPlaying: Boolean) {
    // Returning early leaves the remembered pieces and the transition out of composition. Turning
    // playback back on therefore picks new random positions.
    if (!isPlaying) return
    val pieces = remember {
        val colors = listOf(Color(0xFF01A661), Color(0xFF2A79F7), Color(0xFFFFC107), Color(0xFFE91E63), Color.White)
        // Colours are assigned by index modulo 5, so the 40 pieces get 8 of each colour.
        List(40) { Triple(Random.nextFloat(), Random.nextFloat(), colors[it % colors.size]) }
    }
    val progress by rememberInfiniteTransition(label = "confetti").animateFloat(
        0f, 1f, infiniteRepeatable(tween(2500, easing = LinearEasing), RepeatMode.Restart), label = "fall",
    )
    Canvas(Modifier.fillMaxSize()) {
        for ((x, start, color) in pieces) {
            // For example, start 0.7 at progress 0.5 gives (1.2 % 1) = 0.2, so the piece sits a
            // fifth of the way down instead of off the canvas.
            val y = ((start + progress) % 1f) * size.height
            drawRect(color, Offset(x * size.width, y), Size(8.dp.toPx(), 14.dp.toPx()))
        }
    }
}
