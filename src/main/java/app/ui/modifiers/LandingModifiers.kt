package app.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.dimen.scaledDp

/** Clickable with the default ripple. */
fun Modifier.clickableWithRipple(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A card's fill: [color] with corners of [radius] scaled dp. */
fun Modifier.cardBackground(radius: Int, color: Color): Modifier =
    background(color, RoundedCornerShape(scaledDp(radius)))
