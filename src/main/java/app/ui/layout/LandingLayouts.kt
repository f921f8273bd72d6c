package app.ui.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources

/** An outline of [width] dp in [color] with corners of [percent] percent. */
fun Modifier.outlined(percent: Int, width: Float, color: Color): Modifier =
    border(width.dp, color, RoundedCornerShape(percent))

/** A card: the outer [modifier] holds the box, [contentModifier] its content. */
@Composable
fun CardContainer(modifier: Modifier = Modifier, contentModifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) { Box(contentModifier, content = content) }
}

/** A full page in the page background colour. */
@Composable
fun ScreenBackground(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.page_bg)), content = content)
}
