/*
 * Defines the fixed rows of a premium page as enum constants, and each row draws its own Compose
 * content inside a lazy list item. Content switches on the constant and emits labels, styled text,
 * an image and spacing calls. Every size goes through ScreenScale first, so the literal numbers
 * scale with the screen.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.premium.ui.RatingBadge
import app.premium.ui.RatingLabel
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import app.ui.util.ComposeHelpers

enum class PremiumPageItems {
    TitleItem, PriceItem, BackedByItem, SpacerItem, FooterItem;

    /**
     * This is a member extension, so a caller needs both a PremiumPageItems value and a
     * LazyItemScope receiver, for example with(item) { Content() } inside an items block.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The qualified this is required because plain this here refers to the LazyItemScope
        // receiver. The when covers every constant, so adding a constant needs a new branch.
        when (this@PremiumPageItems) {
            TitleItem -> {
                RatingLabel(
                    labelText = Pair(
                        stringResource(StringResources.over) + " 1725\n\u27285 " +
                            stringResource(StringResources.star_rating) + " \u2728",
                        ""
                    ),
                    textSize = ScreenScale.packIt(20).sp
                )

                ComposeHelpers.applyPadding(60, Modifier)
            }

            PriceItem -> {
                // The text joins three Roboto spans, for example "<over_fifty_thousand> ACMEAPP
                // <premium> 😌", and only the middle span is tinted.
                RatingBadge(
                    false,
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(fontFamily = AppTypography.robotoFamily.family)) {
                            append(stringResource(StringResources.over_fifty_thousand))
                        }

                        withStyle(
                            style = SpanStyle(
                                fontFamily = AppTypography.robotoFamily.family,
                                color = colorResource(ColorResources.color_01A661)
                            )
                        ) {
                            // The spaces inside this span keep the tinted word apart from the
                            // untinted text on either side.
                            append(" ACMEAPP ")
                        }

                        withStyle(style = SpanStyle(fontFamily = AppTypography.robotoFamily.family)) {
                            append(stringResource(StringResources.premium) + " 😌")
                        }
                    },
                    textSize = ScreenScale.packIt(18).sp
                )

                ComposeHelpers.applySpacing(50, Modifier)
            }

            BackedByItem -> {
                Text(
                    text = stringResource(StringResources.backed_by),
                    Modifier.fillMaxWidth(1f),
                    style = AppTypography.poppinsStyle.bodyStyle.style.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = ScreenScale.packIt(14).sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )

                ComposeHelpers.applyPadding(12, Modifier)

                // A null contentDescription gives the logo no spoken label for accessibility
                // services. Its 175 by 50 box is scaled with scaleInt, not packIt.
                Image(
                    painter = painterResource(DrawableResources.y_combinator),
                    contentDescription = null,
                    Modifier.width(ScreenScale.scaleInt(175).dp).height(ScreenScale.scaleInt(50).dp),
                )

                ComposeHelpers.applyPadding(56, Modifier)
            }

            FooterItem -> {
                ComposeHelpers.applySize(5, Modifier)
            }

            // Makes the same call as FooterItem, so these two constants differ only in identity
            // and ordinal.
            SpacerItem -> {
                ComposeHelpers.applySize(5, Modifier)
            }
        }
    }
}
