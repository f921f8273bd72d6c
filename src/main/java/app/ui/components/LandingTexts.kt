package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.resources.DrawableResources
import app.screen.dimen.scaledDp

// Texts, gaps and icons that the landing screens place (their look follows the callers' styles).

/** An annotated text in [style] and [color]. */
@Composable
fun AnnotatedText(text: AnnotatedString, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** A text in [style]; [color] wins over the style's own colour when given. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color = Color.Unspecified, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** The same with the style named textStyle. */
@Composable
fun AppText(text: String, color: Color, textStyle: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = textStyle)
}

/** A text in [style] and [color]. */
@Composable
fun ColoredText(text: String, style: TextStyle, color: Color = Color.Unspecified) {
    Text(text = text, color = color, style = style)
}

/** A vertical gap of [size] scaled dp. */
@Composable
fun VerticalSpacer(size: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.height(scaledDp(size)))
}

/** A vertical gap of [height]. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

/** The red dot that marks something new. */
@Composable
fun redDotIcon(rotation: Float) {
    Box(Modifier.size(scaledDp(8)).background(Color.Red, CircleShape))
}

/** A button's leading icon: the drawable [iconRes]. */
@Composable
fun ButtonIcon(iconRes: Int) {
    Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(scaledDp(20)))
}

/** A button's leading icon (the sparkles) at [size]. */
@Composable
fun ButtonIcon(size: Dp) {
    Image(painterResource(DrawableResources.ic_sparkles), contentDescription = null, modifier = Modifier.size(size))
}

/** The thin line between comments. */
@Composable
fun CommentDivider() {
    androidx.compose.material3.HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
}

/** The thin line between sections. */
@Composable
fun DividerLine() {
    androidx.compose.material3.HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
}

/** A post's frame: [content] in a column on [modifier]. */
@Composable
fun PostContainer(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    androidx.compose.foundation.layout.Column(modifier, content = content)
}

/** A page: [content] filling the screen on the page background colour. */
@Composable
fun ScreenContainer(content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    Box(
        Modifier.fillMaxSize().background(androidx.compose.ui.res.colorResource(app.resources.ColorResources.page_bg)),
        content = content,
    )
}
