package app.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The screens of this package pass ScreenScale's scaled sizes (plain Floats, in dp) where the
// layout modifiers take a Dp: these forms take them as dp.

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier =
    padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

fun Modifier.offset(x: Float = 0f, y: Float = 0f): Modifier = offset(x = x.dp, y = y.dp)
