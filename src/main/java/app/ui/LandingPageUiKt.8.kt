package app.ui

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.Destination
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import kotlin.math.abs
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

@Composable
fun LabeledCard(text: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // This Box wraps only the Column, so the stars below align to the card's edges, not to the
        // full-width outer Box. Negative offsets push them past those edges.
        Box {
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_191919), colorResource(R.color.color_0D0E0F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .border(
                        ScreenScale.scaleFloat(0.5f),
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_01A661), colorResource(R.color.color_615F5F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .shadow(
                        colorResource(R.color.color_01A661),
                        0.3f,
                        ScreenScale.scaleInt(0),
                        ScreenScale.scaleInt(60)
                    )
                    .padding(horizontal = ScreenScale.scaleInt(17), vertical = ScreenScale.scaleInt(8)),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(
                    text = text,
                    color = colorResource(R.color.color_01A661),
                    textStyle = AppTypography.textStyles.displayMedium.copy(
                        fontSize = ScreenScale.scaleSp(9),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // Star offsets go through ScreenScale like the card's own sizes, so they keep the same
            // place on the card at any screen scale.
            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-12), y = ScreenScale.scaleInt(-5)),
                11
            )
            StarIcon(
                Modifier.align(Alignment.TopEnd)
                    .offset(x = ScreenScale.scaleInt(5), y = ScreenScale.scaleInt(-12)),
                11
            )
            StarIcon(
                Modifier.align(Alignment.CenterEnd)
                    .offset(x = ScreenScale.scaleInt(-3), y = ScreenScale.scaleInt(8)),
                7
            )
            StarIcon(
                Modifier.align(Alignment.BottomEnd)
                    .offset(x = ScreenScale.scaleInt(10), y = ScreenScale.scaleInt(15)),
                15
            )
        }
    }
}

/**
 * Reports whether dest lies in the given direction from source. For FOCUS_LEFT, dest qualifies if
 * it reaches less far right than source, or sits wholly left of it, and its left edge is also
 * further left. Overlap still counts: source 100..200 and dest 50..150 pass, but a dest sharing
 * source's left edge fails. Any other direction throws IllegalArgumentException.
 */
fun isInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

@Composable
fun BottomNavBar(
    navItemList: List<Destination>,
    selectedNavItem: Destination,
    landingPageViewModel: LandingPageViewModel,
    isBottomNavVisible: State<Boolean>
) {
    // Reading the State here makes visibility changes recompose this function. When it is false
    // nothing is emitted, not even the container.
    if (!isBottomNavVisible.value) return

    CardContainer(
        Modifier.padding(ScreenScale.scaleInt(0)),
        Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.white).copy(alpha = 0.05f),
                RectangleShape
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(
                    androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.30f)
                )
                .border(
                    ScreenScale.scaleInt(1),
                    androidx.compose.ui.graphics.Color.White.copy(alpha = 0.12f),
                    androidx.compose.foundation.shape.RoundedCornerShape(0.dp)
                )
                .padding(
                    vertical = ScreenScale.scaleInt(10),
                    horizontal = ScreenScale.scaleInt(14)
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected tab is found by equality with selectedNavItem, so two equal
            // destinations would both show as selected.
            navItemList.forEach {
                // A destination without a title resource gets an empty label. The click lambda
                // ignores its argument and always reports the outer destination.
                AppTabCard1(
                    it.titleResId?.let { resId -> stringResource(id = resId) } ?: "",
                    it.iconResId,
                    selectedNavItem == it
                ) { _ ->
                    landingPageViewModel.onDestinationClicked(it)
                }
            }
        }
    }
}

@Composable
fun LabeledCardAlt(text: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Same card as LabeledCard, but with larger stars. Two stars align TopStart, and one is
        // pushed further out to the upper left.
        Box {
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_191919), colorResource(R.color.color_0D0E0F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .border(
                        ScreenScale.scaleFloat(0.5f),
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.color_01A661), colorResource(R.color.color_615F5F))
                        ),
                        RoundedCornerShape(ScreenScale.scaleInt(40))
                    )
                    .shadow(
                        colorResource(R.color.color_01A661),
                        0.3f,
                        ScreenScale.scaleInt(0),
                        ScreenScale.scaleInt(60)
                    )
                    .padding(horizontal = ScreenScale.scaleInt(17), vertical = ScreenScale.scaleInt(8)),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(
                    text = text,
                    color = colorResource(R.color.color_01A661),
                    textStyle = AppTypography.textStyles.displayMedium.copy(
                        fontSize = ScreenScale.scaleSp(9),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }

            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-12), y = ScreenScale.scaleInt(-5)),
                12
            )
            StarIcon(
                Modifier.align(Alignment.TopEnd)
                    .offset(x = ScreenScale.scaleInt(6), y = ScreenScale.scaleInt(-13)),
                12
            )
            StarIcon(
                Modifier.align(Alignment.TopStart)
                    .offset(x = ScreenScale.scaleInt(-30), y = ScreenScale.scaleInt(-18)),
                17
            )
            StarIcon(
                Modifier.align(Alignment.BottomEnd)
                    .offset(x = ScreenScale.scaleInt(11), y = ScreenScale.scaleInt(16)),
                17
            )
        }
    }
}

/**
 * Gap between source's leading edge and dest's facing edge, floored at 0 so overlapping rects
 * score 0, not a negative number. For FOCUS_RIGHT, source.right 200 and dest.left 250 give 50;
 * dest.left 150 gives 0.
 */
fun getEdgeGap(direction: Int, source: Rect, dest: Rect) = when (direction) {
    View.FOCUS_LEFT -> source.left - dest.right
    View.FOCUS_RIGHT -> dest.left - source.right
    View.FOCUS_UP -> source.top - dest.bottom
    View.FOCUS_DOWN -> dest.top - source.bottom
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}.coerceAtLeast(0)

/**
 * Distance between centres on the axis across the direction of travel, so left and right compare
 * vertical centres. Halves use integer division: top 0, height 100 gives centre 50, and top 30,
 * height 41 also gives 50, so the distance is 0.
 */
fun getCenterDistance(direction: Int, source: Rect, dest: Rect) = when (direction) {
    View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs((source.top + source.height() / 2) - (dest.top + dest.height() / 2))
    View.FOCUS_UP, View.FOCUS_DOWN -> abs((source.left + source.width() / 2) - (dest.left + dest.width() / 2))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

@Composable
fun ClickableButton(text: String, fontWeight: FontWeight, onClick: () -> Unit) {
    // The Int argument to RoundedCornerShape is a percentage of the shorter side, not dp. A
    // 200px-tall button gets 20px corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                ScreenScale.scaleInt(1),
                colorResource(R.color.color_494949),
                RoundedCornerShape(10)
            )
            .background(
                colorResource(R.color.color_232425), RoundedCornerShape(10))
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleInt(19)),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon and label stack vertically with a fixed scaled 6 gap between them.
        InstagramIcon()
        Spacer(Modifier.height(ScreenScale.scaleInt(6)))
        Text(
            text = text.parseBoldTags(),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaleSp(18),
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun DisplayText(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium
) {
    // Unlike the centred button label, this text is start-aligned. The caller's modifier controls
    // its size and placement.
    Text(
        text = text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.scaleSp(18),
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        ),
    )
}
