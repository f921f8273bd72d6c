/*
 * Renders one of two composable pieces of a landing screen, chosen by which constructor built the
 * instance: a rating card with five tappable stars, or the header row of the invite screen. Both
 * constructors take the same view model and MutableIntState in opposite order, and the order alone
 * sets variant. invoke dispatches on variant and runs the chosen lambda with the caller's Composer
 * and flags, so the instance can be passed anywhere a composable function value is expected. The
 * star row writes the chosen rating into the shared state, and the back button hands that same
 * state to the view model.
 */
package app.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.backIconButton as BackButton
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.ui.components2.UiHelpers.TitleText as ScreenTitle
import app.theme.AppTypography

/**
 * Implementing Function2<Composer, Int, Unit> lets the instance itself be called as a composable
 * lambda; every call goes through invoke.
 */
class LandingPageContent : Function2<Composer, Int, Unit> {
    /**
     * Holds 0 when built with (state, viewModel) and 1 when built with (viewModel, state); no
     * other value is ever assigned.
     */
    val variant: Int
    /**
     * Shared with the caller: the star row reads and writes it as the current rating, and the
     * invite header passes it to onBackClick.
     */
    val state: MutableIntState
    val viewModel: LandingPageViewModel

    constructor(state: MutableIntState, viewModel: LandingPageViewModel) {
        variant = 0
        this.state = state
        this.viewModel = viewModel
    }

    constructor(viewModel: LandingPageViewModel, state: MutableIntState) {
        variant = 1
        this.viewModel = viewModel
        this.state = state
    }

    // Rating card: gradient column with image, texts and the five rating stars, then the "already rated" link
    private val ratingCard: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(horizontal = scaledDp(22), vertical = scaledDp(0))
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        listOf(colorResource(R.color.color_01A661), colorResource(R.color.color_2A79F7))
                    ),
                    RoundedCornerShape(scaledDp(10))
                )
        ) {
            // The lambda emits the gradient Column and the link Box as two siblings, so how they
            // stack depends on the layout that invokes it.
            Spacer(Modifier.height(40.dp))
            Box(Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.rating_image),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(128)).align(Alignment.Center)
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(30)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(scaledDp(24)))
                Text(
                    text = stringResource(R.string.enjoying_galvebex),
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = scaledSp(24).sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(R.string.please_leave_us_rating),
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = scaledSp(18).sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With state.intValue = 3, stars 1 to 3 get the filled drawable and the yellow
                    // tint, and stars 4 and 5 stay unfilled and white; a value of 0 or below
                    // leaves all five unfilled.
                    for (star in 1..5) {
                        Icon(
                            painter = painterResource(
                                if (state.intValue >= star) R.drawable.star_filled_new else R.drawable.star_unfilled
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(scaledDp(42)).composed {
                                // indication = null turns off the press ripple, so a tap shows
                                // only as the change of star images.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A tap stores that star's number, so tapping star 4 sets the
                                    // rating to 4, and the row recomposes from the new value.
                                    state.intValue = star
                                }
                            },
                            tint = colorResource(if (state.intValue >= star) R.color.color_FFBD14 else R.color.white)
                        )
                        // Only the gaps between stars get a spacer, so the row holds four 12.dp
                        // gaps and none after the last star.
                        if (star != 5) {
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                }
                Spacer(Modifier.height(scaledDp(30)))
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = scaledDp(22))
                .padding(horizontal = scaledDp(12), vertical = scaledDp(10))
        ) {
            // The two stacked paddings add up, giving the link 34 scaled dp of horizontal inset
            // plus 10 of vertical inset, and it sits at the top-end corner.
            Text(
                text = stringResource(R.string.already_rated_at),
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the link only informs the view model; this class changes no
                        // state here.
                        viewModel.onAlreadyRatedClick()
                    }
                }.align(Alignment.TopEnd),
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = scaledSp(14).sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    // Header row of the invite screen: back button and title
    private val inviteHeader: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = scaledDp(15)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback is kept across recompositions and rebuilt only when viewModel changes;
            // state never changes, because it is a val set once per instance.
            val onBack = remember(viewModel) { { viewModel.onBackClick(state) } }
            BackButton(0f, onBack)
            // weight(1f) gives the title all the width left after the back button and the trailing
            // 27 scaled dp spacer.
            ScreenTitle(
                text = stringResource(R.string.invite_your_friends),
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.size(scaledDp(27)))
        }
    }

    // A @Composable () -> Unit is a (Composer, Int) -> Unit once compiled
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Any variant other than 0 picks the invite header, though only 0 and 1 can be set.
        val content = when (variant) {
            0 -> ratingCard
            else -> inviteHeader
        }
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
