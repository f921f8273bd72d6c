package app.ui

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import components.CoinImage
import components.NewCoinsBadge
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import text.AppText
import app.theme.AppTypography

@Composable
fun CoinFeatureSection(landingPageViewModel: LandingPageViewModel) {
    val model: CoinFeatureViewModel = mavericksViewModel()
    val coinPushStatus by model.collectAsState { it.coinPushStatus }
    val totalCoinsToBePush by model.collectAsState { it.totalCoinsToBePush }
    var showSuccess by remember { mutableStateOf(false) }
    // Seeded with the current value. The effect below keeps it in step, because remember alone
    // would hold the first value.
    var animatedCoins by remember { mutableStateOf(totalCoinsToBePush) }
    val context = LocalContext.current
    val isLoading = coinPushStatus is Loading<*>

    LaunchedEffect(totalCoinsToBePush) {
        animatedCoins = totalCoinsToBePush
    }
    // Keyed on Unit, so the fetch runs once each time this section enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.fetchTotalCoinsToBePush()
    }
    // Reacts only to Success. The flag and the landing-page refresh are set before
    // resetCoinPushStatus, so both happen before the status this effect is keyed on changes.
    LaunchedEffect(coinPushStatus) {
        if (coinPushStatus is Success<*>) {
            showSuccess = true
            landingPageViewModel.refreshTotalCoins()
            model.resetCoinPushStatus()
        }
    }

    // The dialog ignores outside dismiss requests; it is closed through its own actions.
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CoinCountText(animatedCoins.toString())
            SelectableButton(
                text = animatedCoins.toString(),
                selected = !isLoading,
                onClick = {
                    if (showSuccess) {
                        showSuccess = false
                        landingPageViewModel.hideCoinFeature()
                    } else if (!isLoading) {
                        model.pushCoins(context)
                    }
                }
            )
        }
    }
}

@Composable
fun SelectableButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // Both gradient ends become transparent when not selected, so only the border shows.
    val startColor = colorResource(if (selected) R.color.color_01A661 else R.color.transparent)
    val endColor = colorResource(if (selected) R.color.color_2A79F7 else R.color.transparent)
    val gradient = Brush.horizontalGradient(listOf(startColor, endColor))
    val shape = RoundedCornerShape(scaledDp(40))
    Row(
        modifier = Modifier
            .background(brush = gradient, shape = shape)
            .border(
                if (selected) scaledDp(0) else scaledDp(1),
                colorResource(if (selected) R.color.transparent else R.color.white),
                RoundedCornerShape(40)
            )
            .composed {
                // indication = null removes the press ripple. composed gives each element its own
                // remembered interaction source. Taps are ignored while selected.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { if (!selected) onClick() }
                )
            }
            .padding(horizontal = scaledDp(16), vertical = scaledDp(4)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text,
            AppTypography.labelStyle.copy(
                fontSize = scaledSp(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.white)
        )
    }
}

@Composable
fun CoinCounterSection(landingPageViewModel: LandingPageViewModel) {
    val totalCoins by landingPageViewModel.collectAsState { it.totalCoins }
    // Counts from the previous total to the new one over 2000 ms, e.g. 10 to 50 ticks up through
    // the values in between over two seconds. On first composition it starts at the current total,
    // with no animation.
    val animatedCoins by animateIntAsState(
        targetValue = totalCoins,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )
    Box(modifier = Modifier.offset(y = scaledDp(4))) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(colorResource(R.color.color_232425), RoundedCornerShape(40))
                .composed {
                    // Tapping anywhere on the pill opens the coin history, with no press ripple.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { landingPageViewModel.openCoinHistory() }
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leaves room for the coin image drawn over the start of the counter
            Box(modifier = Modifier.width(scaledDp(34)))
            Spacer(modifier = Modifier.width(scaledDp(2)))
            Box(modifier = Modifier.padding(end = scaledDp(9))) {
                CoinCountText(animatedCoins.toString())
            }
        }
        // Shifted 10 dp left so the coin image overlaps the start of the pill, over the 34 dp
        // space reserved inside it.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = scaledDp(-10))
                .padding(scaledDp(2))
        ) {
            CoinImage(0f)
        }
        // The badge is drawn only while this flag is false.
        if (!GalvebexSharedPrefs.IS_HISTORY_VISIT_AFTER_COIN_CREDIT) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(scaledDp(-5), scaledDp(-15))
            ) {
                NewCoinsBadge(0f)
            }
        }
    }
}

@Composable
fun TextButton(text: String, onClick: () -> Unit) {
    val backgroundColor = colorResource(R.color.transparent)
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .border(scaledDp(1), colorResource(R.color.white), RoundedCornerShape(50))
            .composed {
                // No ripple. The caller's onClick runs on every tap.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = scaledDp(16), vertical = scaledDp(4)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text,
            AppTypography.labelStyle.copy(
                fontSize = scaledSp(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.white)
        )
    }
}
