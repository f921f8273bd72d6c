package app.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import app.screen.dimen.scaledDp
import org.syretec.galvebex.R

/**
 * The bare ring of the "time spent in the last 3 days" onboarding page: a circle outline across the
 * page's width, drawn with nothing on it.
 */
@Composable
fun JustBaseCircle() {
    val ringColor = colorResource(R.color.color_01A661)
    val ringWidth = scaledDp(16)
    Canvas(modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(60)).aspectRatio(1f)) {
        val strokePx = ringWidth.toPx()
        drawCircle(color = ringColor, radius = (size.minDimension - strokePx) / 2f, style = Stroke(width = strokePx))
    }
}
