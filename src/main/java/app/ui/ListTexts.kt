/*
 * WeightedText draws a grey, start-aligned caption at 12 scaled sp by default, and showStyledText
 * draws white text at a fixed 20 scaled sp, centred by default. Each builds its style by copying a
 * shared typography style and overriding colour, size, weight and alignment, so every other
 * setting comes from that base style.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import org.syretec.galvebex.R

// Two list texts moved out of LandingPageUiKt.kt (the lazy list rows of app.ui3.ListItemContent
// show them): a grey caption and a white centred message.

@Composable
fun WeightedText(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.t,
    fontSize: Int = 12,
) = Text(
    text = text,
    modifier = modifier,
    style = AppTypography.instance.base.copy(
        color =  colorResource(ColorResources.color_B0B0B0),
        fontSize = ScreenScale.scaleIntSize(fontSize).sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Start
    )
);

/**
 * Only weight and alignment can be changed by the caller; the size is always scaledSp(20).
 */
@Composable
fun showStyledText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.scaledSp(20).sp,
            fontWeight = fontWeight,
            textAlign = textAlign,
        ),
    )
}
