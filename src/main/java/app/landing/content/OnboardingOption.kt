/*
 * Draws one selectable answer as a full-width bordered text row. While the answer matches the
 * current selection, the border switches to color_01A661 and the text turns bold. Otherwise the
 * border uses A1A1A1 and the weight is normal. Tapping the row only calls onSelect, so the caller
 * must update isSelected itself.
 */
package app.landing.content

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/**
 * One answer of the feedback overlay's question (LandingContentLambda): the answer's text in a
 * bordered row, highlighted while [isSelected] holds it; a tap runs [onSelect].
 */
@Composable
fun OnboardingOption(
    value: OnBoardingValueWithIdModel,
    isSelected: MutableState<OnBoardingValueWithIdModel?>,
    onSelect: () -> Unit,
) {
    // Answers are matched by englishValue rather than by object, so a separate copy of the same
    // answer still shows as chosen.
    val chosen = isSelected.value?.englishValue == value.englishValue
    // Border comes before clickable and padding, so the whole inset area inside the rounded border
    // responds to taps.
    Text(
        value.value,
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, colorResource(if (chosen) R.color.color_01A661 else R.color.A1A1A1), RoundedCornerShape(scaledDp(10)))
            .clickable(onClick = onSelect)
            .padding(scaledDp(16)),
        style = TextStyle(
            color = colorResource(R.color.white),
            fontSize = scaledSp(16).sp,
            fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
        ),
    )
}
