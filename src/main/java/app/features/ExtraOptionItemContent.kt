/*
 * Draws one tappable row for an extra option: a rounded, bordered card with a faint white tint,
 * holding the option's icon, its title and message, and a fixed crown icon at the end. Taps go
 * through ClickableModifier, which gets the row index, the landing view model and the case index
 * narrowed to 0, 1 or 2. The text column takes the width left over, so the leading icon, the gaps
 * and the crown keep their fixed sizes.
 */
package app.features

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledDpOf
import app.screen.dimen.scaledSp
import app.theme.AppTypography.latoFamily as appFontFamilyHolder
import spacing.Spacers.HorizontalSpace
import app.ui.util.roundedBackground
import app.ui.util.roundedBorder
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel

/** The lato FontFamily that AppTypography.latoFamily (a g3.m_2) holds. */
private val appFontFamily get() = appFontFamilyHolder.family

/**
 * optionModel supplies the icon, title and message resource ids. caseIndex only chooses which
 * click handler a tap reaches.
 */
internal class ExtraOptionItemContent(
    val index: Int,
    val landingViewModel: LandingPageViewModel,
    val optionModel: ExtraOptionModel,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Cases other than 0 and 1 share the third click handler.
        val clickCaseIndex =
            when (caseIndex) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        // Background with stroke border
        Row(
            modifier =
                roundedBackground(
                    10,
                    roundedBorder(
                        10,
                        Modifier.fillMaxWidth(),
                        scaledDpOf(0.5f),
                        colorResource(R.color.color_FFA00F),
                    ),
                    colorResource(R.color.white).copy(alpha = 0.05f),
                )
                    .composed { ClickableModifier(index, clickCaseIndex, landingViewModel)(this) }
                    .padding(
                        start = scaledDp(14),
                        top = scaledDp(14),
                        end = scaledDp(19),
                        bottom = scaledDp(14),
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading icon
            Image(
                painter = painterResource(optionModel.icon),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(23)),
            )

            // This 12 matches the 12 scaled dp Spacer before the crown, so the text block has
            // equal gaps to both icons.
            HorizontalSpace(12, Modifier)
            // Title and subtitle
            Column(modifier = Modifier.weight(1f)) {
                // The title is 16 and semibold in white. scaledSp returns a plain number here,
                // which .sp then turns into a TextUnit.
                Text(
                    text = stringResource(optionModel.title),
                    style =
                        MaterialTheme.typography.headlineMedium.copy(
                            fontFamily = appFontFamily,
                            fontSize = scaledSp(16).sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.white),
                            textAlign = TextAlign.Start,
                        ),
                )
                // Adds a fixed 4 scaled dp gap between the title and the message.
                Spacer(modifier = Modifier.size(scaledDp(4)))
                // The message is smaller (12), has medium weight and uses a different color
                // resource than the title. It has the same font family and start alignment as the
                // title.
                Text(
                    text = stringResource(optionModel.message),
                    style =
                        MaterialTheme.typography.headlineMedium.copy(
                            fontFamily = appFontFamily,
                            fontSize = scaledSp(12).sp,
                            fontWeight = FontWeight.Medium,
                            color = colorResource(R.color.color_8E918F),
                            textAlign = TextAlign.Start,
                        ),
                )
            }
            // This Spacer sits outside the weighted Column, so the 12 scaled dp gap before the
            // crown stays even when the text uses all of its weight.
            Spacer(modifier = Modifier.size(scaledDp(12)))

            // Trailing crown icon
            Image(
                painter = painterResource(R.drawable.ic_crown_yellow),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(25)),
            )
        }
    }
}
