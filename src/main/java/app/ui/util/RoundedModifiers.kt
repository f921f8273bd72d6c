package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale

// Rounded borders and backgrounds in the argument orders the screens write them. The corner
// radius is a dp size scaled to the screen width, as ComposeHelpers.borderFromResource scales it.

private fun corners(radius: Int) = RoundedCornerShape(ScreenScale.scaleInt(radius).dp)

/** [modifier] with a [width] border in [color] around corners of [radius]. */
fun roundedBorder(radius: Int, modifier: Modifier, width: Dp, color: Color): Modifier =
    modifier.border(width, color, corners(radius))

/** A [width] dp border in [color] around corners of [radius]. */
fun Modifier.roundedBorder(width: Float, color: Color, radius: Int): Modifier =
    border(width.dp, color, corners(radius))

/** A [width] dp border in [color] around corners of [radius]. */
fun Modifier.roundedBorder(radius: Int, width: Float, color: Color): Modifier =
    border(width.dp, color, corners(radius))

/** [modifier] on a [color] background with corners of [radius]. */
fun roundedBackground(radius: Int, modifier: Modifier, color: Color): Modifier =
    modifier.background(color, corners(radius))

/** A [color] background with corners of [radius]. */
fun Modifier.roundedBackground(radius: Int, color: Color): Modifier = background(color, corners(radius))

/** A [color] background with corners of [radius]. */
fun Modifier.roundedBackground(color: Color, radius: Int): Modifier = background(color, corners(radius))
