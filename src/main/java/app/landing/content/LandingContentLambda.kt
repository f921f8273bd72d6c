/*
 * Draws the landing page's feedback prompt in Compose: a heading and one option per onboarding
 * value over a blurred background, with a close icon. invoke either renders only that card content
 * into a caller's BoxScope (caseIndex 0) or, while its Boolean argument is true, builds the whole
 * overlay around GlassLookContainer. Tapping an option writes it to selectionState and then
 * launches a coroutine on callbacks that sets dialogState to true, while the close icon calls
 * viewModel.setFetching(false). selectedState is handed to each OnboardingOption as isSelected.
 */
package app.landing.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.screen.dimen.scaledDp
import app.ui.components.GlassLookContainer
import app.ui.components.VerticalSpacer
import app.screen.dimen.scaledSp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/**
 * selectedState and selectionState are separate states: options receive the first as isSelected,
 * while taps write the second.
 */
class LandingContentLambda(
    val viewModel: LandingPageViewModel,
    val onBoardingValues: List<OnBoardingValueWithIdModel>,
    val selectedState: MutableState<OnBoardingValueWithIdModel?>,
    val callbacks: CoroutineScope,
    val selectionState: MutableState<OnBoardingValueWithIdModel?>,
    val dialogState: MutableState<Boolean>,
    val caseIndex: Int
) {
    // caseIndex 0: content of the glass card (receives its BoxScope);
    // any other value: the whole feedback overlay, shown only while p1 is true.
    @Composable
    operator fun invoke(p1: Any?) {
        when (caseIndex) {
            // The caller must pass a real BoxScope, since GlassLookContent relies on
            // matchParentSize and align, which need a Box parent.
            0 -> GlassLookContent(p1 as BoxScope)
            else -> {
                // A non-Boolean argument throws here; false renders nothing, so hiding the overlay
                // is a recomposition with false.
                val show: Boolean = p1 as Boolean
                if (show) {
                    // The outer Box fills the screen and the inner one is centred; inside it the
                    // Column and Image overlap, the Image pinned to TopCenter.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Box(modifier = Modifier.align(Alignment.Center)) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // With the image 120 tall at the top and this 60 spacer, the card
                                // begins halfway down the image, so the image overlaps the card's
                                // top edge by 60 scaledDp.
                                Spacer(modifier = Modifier.height(scaledDp(60)))
                                // The second modifier carries a gradient fill from 48% to 97%
                                // alpha and a 1-wide border fading from 20% white to transparent,
                                // both rounded only at the top corners with radius 20.
                                GlassLookContainer(
                                    Modifier,
                                    Modifier
                                        .fillMaxWidth()
                                        .background(
                                            brush = Brush.verticalGradient(
                                                listOf(
                                                    colorResource(R.color.FF2B2E31).copy(alpha = 0.48f),
                                                    colorResource(R.color.FF2B2E31).copy(alpha = 0.97f)
                                                )
                                            ),
                                            shape = RoundedCornerShape(topStart = scaledDp(20), topEnd = scaledDp(20))
                                        )
                                        .border(
                                            width = scaledDp(1),
                                            brush = Brush.verticalGradient(
                                                listOf(
                                                    colorResource(R.color.white).copy(alpha = 0.2f),
                                                    colorResource(R.color.white).copy(alpha = 0f)
                                                )
                                            ),
                                            shape = RoundedCornerShape(topStart = scaledDp(20), topEnd = scaledDp(20))
                                        )
                                ) {
                                    // The container's scope is passed on so the same card content
                                    // renders in both cases.
                                    GlassLookContent(this)
                                }
                            }
                            // Declared after the Column, so it is drawn above the card.
                            Image(
                                painter = painterResource(R.drawable.satisfaction),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(scaledDp(120))
                                    .align(Alignment.TopCenter)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun GlassLookContent(scope: BoxScope) {
        // matchParentSize and align are only available on BoxScope, hence the with block.
        with(scope) {
            // matchParentSize sizes the blur image to the Box once the other children are
            // measured, so it covers the card without fixing its size; Crop fills that area and
            // trims the overflow.
            Image(
                painter = painterResource(R.drawable.blur_background1),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .padding(scaledDp(16))
                    .align(Alignment.TopEnd)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_close_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(scaledDp(25))
                        .composed {
                            // composed allows remember inside the modifier, so the interaction
                            // source survives recomposition; indication null removes the ripple.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { viewModel.setFetching(false) }
                        },
                    tint = colorResource(R.color.white)
                )
            }

            // Top padding 16 plus the 50 spacer puts the heading 66 scaledDp below the card top,
            // clear of the close icon, whose padding 16 plus size 25 ends at 41.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(16))
                    .padding(horizontal = scaledDp(30)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(scaledDp(50)))
                Text(
                    text = stringResource(R.string.which_of_the_following_feature),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = scaledSp(18).sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(scaledDp(28)))

                // remember keyed on model and callbacks keeps the same onSelect lambda across
                // recompositions while both stay unchanged, so each OnboardingOption is not handed
                // a new callback every time.
                onBoardingValues.forEach { model ->
                    val onSelect: () -> Unit = remember(model, callbacks) {
                        {
                            // The choice is written synchronously, while dialogState is set only
                            // when the launched coroutine runs, so the flag is never raised before
                            // selectionState holds the value.
                            selectionState.value = model
                            callbacks.launch { dialogState.value = true }
                        }
                    }
                    OnboardingOption(
                        value = model,
                        isSelected = selectedState,
                        onSelect = onSelect
                    )

                    // Follows every option, including the last.
                    VerticalSpacer(14, Modifier)
                }
            }
        }
    }
}
