package app.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.resources.ColorResources

/**
 * The premium page's rating title (PremiumPageItems.TitleItem): the first text of [labelText] in
 * bold white and the second after it in green, centred across the row, at [textSize].
 */
@Composable
fun RatingLabel(labelText: Pair<String, String>, textSize: TextUnit) {
    val green = colorResource(ColorResources.color_01A661)
    Text(
        buildAnnotatedString {
            append(labelText.first)
            withStyle(SpanStyle(color = green)) { append(labelText.second) }
        },
        Modifier.fillMaxWidth(),
        color = colorResource(ColorResources.white),
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/**
 * A rounded badge around [text] (PremiumPageItems.PriceItem), centred, in white at [textSize];
 * [filled] gives it a faint white background, else only its white border shows.
 */
@Composable
fun RatingBadge(filled: Boolean, text: AnnotatedString, textSize: TextUnit) {
    val shape = RoundedCornerShape(12.dp)
    val look = if (filled) Modifier.background(colorResource(ColorResources.white).copy(alpha = 0.1f), shape)
    else Modifier.border(1.dp, colorResource(ColorResources.white), shape)
    Box(Modifier.fillMaxWidth().then(look).padding(12.dp), contentAlignment = Alignment.Center) {
        Text(text, color = colorResource(ColorResources.white), fontSize = textSize, textAlign = TextAlign.Center)
    }
}
