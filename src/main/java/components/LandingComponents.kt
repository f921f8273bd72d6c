package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.screen.dimen.scaledDp

// Small building blocks of the landing screens: the page surface, labels, gaps and the coin art.

/** The page surface: fills the screen in the page background colour. */
@Composable
fun SurfaceContainer(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = colorResource(ColorResources.page_bg)) { content() }
}

/** A one-style label. */
@Composable
fun StyledLabel(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** A horizontal gap of [size] scaled dp. */
@Composable
fun HorizontalGap(size: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.width(scaledDp(size)))
}

/** A horizontal gap of [size] scaled dp. */
@Composable
fun HorizontalSpacer(size: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.width(scaledDp(size)))
}

/** The coin, turned by [rotation] degrees. */
@Composable
fun CoinImage(rotation: Float) {
    Image(
        painter = painterResource(DrawableResources.ic_single_coin_without_glow),
        contentDescription = null,
        modifier = Modifier.size(scaledDp(34)).rotate(rotation),
    )
}

/** The dot that marks newly credited coins. */
@Composable
fun NewCoinsBadge(rotation: Float) {
    Box(Modifier.padding(2.dp).size(scaledDp(8)).background(Color.Red, CircleShape))
}

/** A small caption (a leaderboard rank). */
@Composable
fun captionText(text: String) {
    Text(text, color = Color.Gray)
}

/** The drawable [iconRes] at 24 scaled dp, turned by [rotation] degrees. */
@Composable
fun sizedIcon(rotation: Float, iconRes: Int) {
    Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(scaledDp(24)).rotate(rotation))
}
