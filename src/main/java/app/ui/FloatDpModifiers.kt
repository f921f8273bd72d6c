package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The screens of this package pass ScreenScale's scaled sizes (plain Floats, in dp) where the
// layout modifiers take a Dp: these forms take them as dp.

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier =
    padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

fun Modifier.offset(x: Float = 0f, y: Float = 0f): Modifier = offset(x = x.dp, y = y.dp)

fun Modifier.size(size: Float): Modifier = size(size.dp)

fun Modifier.height(height: Float): Modifier = height(height.dp)

fun Modifier.width(width: Float): Modifier = width(width.dp)

fun Modifier.border(width: Float, color: Color, shape: Shape = RectangleShape): Modifier =
    border(width.dp, color, shape)

/** A size for a 412dp wide screen scaled to this one, as a Dp: `16.ScreenScale()`. */
fun Int.ScreenScale(): Dp = app.screen.dimen.ScreenScale.scaleInt(this).dp

fun Modifier.border(width: Float, brush: Brush, shape: Shape): Modifier = border(width.dp, brush, shape)
