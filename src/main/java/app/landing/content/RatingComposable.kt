/*
 * Shows a rating card pinned to the bottom of the screen that fades in and out with the caller's
 * visibility flag. The card holds a headline, a close icon and a row of five tappable stars.
 * Tapping a star stores its number in remembered state, and every star up to and including that
 * number then draws filled. The close icon only calls the view model; the card itself hides only
 * when the caller passes false. A satisfaction image is drawn after the card so that it overlaps
 * the card's top edge.
 */
package app.landing.content

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import kotlinx.coroutines.launch
import app.ui.components.GlassLookContainer
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledFontSize

/**
 * The visibility flag is the only input that decides whether anything is drawn. The rating state
 * is created above the Crossfade, so a chosen rating survives closing and reopening as long as
 * this function stays in composition.
 */
@Composable
internal fun RatingDialog(
    viewModel: LandingPageViewModel,
    ratingDialogVisiblity: Boolean,
){
    // A value of 0 means no star is filled. A tap sets it to 1 through 5, and nothing here sets it
    // back to 0.
    val ratingState = remember { mutableIntStateOf(0) }
    // This scope belongs to this point in the composition, so any coroutine launched from a star
    // tap is cancelled when RatingDialog leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // This becomes true after any star tap, and nothing in this function resets it to false.
    val ratingSelected = remember { mutableStateOf(false) }

    // When the flag flips, Crossfade animates between the card and empty content. For the length
    // of the fade, both the old and new branches are composed.
    Crossfade(targetState = ratingDialogVisiblity) { isVisible ->
        if (isVisible) {
            // The outer box fills the screen so that the inner box can sit at the bottom centre.
            // The inner box stacks the card column and the satisfaction image, so both share the
            // same top edge.
            Box(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // leaves room for the satisfaction image drawn over the top of the card
                        Spacer(modifier = Modifier.height(scaledDp(60)))

                        // The card's fill is a single colour that fades from 48% opacity at the
                        // top to 97% at the bottom. Its border runs from 20% white down to fully
                        // transparent. Both use the same top-rounded shape, so the border follows
                        // the rounded corners.
                        GlassLookContainer(
                            Modifier,
                            Modifier.fillMaxWidth()
                                .background(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            colorResource(ColorResources.FF2B2E31).copy(alpha = 0.48f),
                                            colorResource(ColorResources.FF2B2E31).copy(alpha = 0.97f)
                                        )
                                    ),
                                    shape = RoundedCornerShape(topStart = scaledDp(20), topEnd = scaledDp(20))
                                )
                                .border(
                                    width = scaledDp(1),
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            colorResource(ColorResources.white).copy(alpha = 0.2f),
                                            colorResource(ColorResources.white).copy(alpha = 0.0f)
                                        )
                                    ),
                                    shape = RoundedCornerShape(topStart = scaledDp(20), topEnd = scaledDp(20))
                                )
                        ) {
                            // matchParentSize sizes the blurred image to the container only after
                            // the other children are measured. The image therefore covers the card
                            // without making it larger.
                            Image(
                                painter = painterResource(DrawableResources.blur_background1),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth().matchParentSize(),
                                contentScale = ContentScale.FillBounds
                            )

                            // The close icon sits 10 scaled units in from the top-end corner.
                            // Because it is declared after the blur image, it is drawn above it.
                            Box(
                                modifier = Modifier.padding(scaledDp(10))
                                    .align(Alignment.TopEnd)
                            ) {
                                Icon(
                                    painter = painterResource(DrawableResources.ic_baseline_close_24),
                                    contentDescription = null,
                                    modifier = Modifier.size(scaledDp(25))
                                        .clickable {
                                            // This only notifies the view model. The card stays on
                                            // screen until the caller passes false for the flag.
                                            viewModel.changeRatingDialogVisibility()
                                        },
                                    tint = colorResource(ColorResources.white)
                                )
                            }

                            // The 16 units of top padding plus the 50-unit spacer below give 66
                            // units above the headline. This clears the lower 60 units of the
                            // 120-unit satisfaction image that hangs into the card.
                            Column(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(top = scaledDp(16)),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.height(scaledDp(50)))

                                Text(
                                    text = stringResource(StringResources.rate_your_experience_with_us),
                                    style = MaterialTheme.typography.headlineMedium.copy(
                                        color = colorResource(ColorResources.white),
                                        fontSize = scaledFontSize(20).sp,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                )

                                Spacer(
                                    modifier = Modifier.height(scaledDp(10))
                                )
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceAround,
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    // Star i draws filled when i is less than or equal to the
                                    // rating. For example, a rating of 3 fills stars 1, 2 and 3
                                    // and leaves 4 and 5 empty. Tapping the same star again leaves
                                    // the rating unchanged.
                                    for (i in 1..5) {
                                        // The rating is read while composing, so changing it
                                        // recomposes this row with the new filled and empty icons.
                                        fun isFilledStar(): Boolean = i <= ratingState.intValue
                                        Icon(
                                            painter = painterResource(
                                                if (isFilledStar()) {
                                                    DrawableResources.filled_star1
                                                } else {
                                                    DrawableResources.empty_star
                                                }
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier.size(scaledDp(36))
                                                .clickable {
                                                    // Setting the rating here immediately refills stars
                                                    // 1 through i on the next recomposition.
                                                    ratingState.intValue = i
                                                    coroutineScope.launch {
                                                        ratingSelected.value = true
                                                    }
                                                },
                                            tint = colorResource(ColorResources.FFFBB540)
                                        )
                                        // A spacer follows every star, including the last, so the
                                        // row holds ten children. SpaceAround spreads the leftover
                                        // width around all ten.
                                        Spacer(Modifier.width(scaledDp(8)))
                                    }
                                }

                                // This leaves 30 units of space below the stars, inside the card.
                                Spacer(
                                    modifier = Modifier.height(scaledDp(30))
                                )
                            }
                        }
                    }

                    // The image is declared after the column, so it is painted on top of the card.
                    // It is aligned to the inner box's top, where the 60-unit spacer sits, so its
                    // 120-unit height leaves its lower half over the card.
                    Image(
                        painter = painterResource(DrawableResources.satisfaction),
                        contentDescription = null,
                        modifier = Modifier.size(scaledDp(120))
                            .align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}
