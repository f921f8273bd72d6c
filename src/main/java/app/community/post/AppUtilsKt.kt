package app.community.post

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import dialogs.SheetProperties
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledTextSize
import kotlinx.coroutines.launch
import launcher.rememberActivityLauncher
import layout.tintSystemBars
import androidx.activity.compose.BackHandler as BackPressHandler
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel
import screen.ScreenSurface
import sheet.ComposeHostSheet
import systembars.rememberSystemBarsController

@Composable
fun InviteFriendSheet(
    isShow : MutableState<Boolean>,
    count : Int,
    position: Int,
    flags: Int,
    measureUnit : String
) {

    // Everything below lives only while the sheet is shown, so hiding it drops isLaunching and
    // isSwap and they start fresh on the next show.
    if (isShow.value) {

        val viewmodel : InviteFriendViewModel = mavericksViewModel()
        val inviteState = viewmodel.collectAsState { it.inviteLink }
        val context = LocalContext.current
        val activity = LocalContext.current as Activity
        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()
        val isLaunching = remember { mutableStateOf(false) }
        // The sheet reads as loading both while the link is fetched and from launch until the user
        // returns.
        val isLoading = inviteState.value is Loading || isLaunching.value
        tintSystemBars(rememberSystemBarsController(), colorResource(R.color.new_ob_bg))
        val manager = rememberActivityLauncher()
        val isSwap = remember { mutableStateOf<Boolean?>( null) }

        // Closes the sheet once the user comes back from the launched activity.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && isLaunching.value) {
                    isLaunching.value = false
                    isShow.value = false
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // Runs once each time the sheet enters composition and reads the link at that moment; if
        // it is null then, nothing is launched.
        LaunchedEffect(Unit) {
            val link = inviteState.value() ?: return@LaunchedEffect
            coroutineScope.launch {
                // Set before launching so the ON_RESUME on return finds it true and closes the
                // sheet.
                isLaunching.value = true
                isSwap.value = manager.launch(activity, link)
            }
        }

        // Remembered so the sheet gets the same dismiss lambda on every recomposition.
        val dismiss = remember { { isShow.value = false } }

        ComposeHostSheet(
            onDismiss = dismiss,
            properties = SheetProperties(2),
            content = {
                InviteFriendContent(
                    context, isLoading, manager , count , position , flags , measureUnit
                )
            }
        )
    }
}

@Composable
fun LandingStatsSection(
    landingPageViewModel: LandingPageViewModel,
    focusSessionViewModel: FocusSessionViewModel,
) {
    // The tab key is a string; it is later set from session.value.toString().
    val selectedStatsTab = remember { mutableStateOf("0") }
    landingPageViewModel.collectAsState { it.dailySession }
    val session = focusSessionViewModel.collectAsState { it.session }
    val pendingState = remember { mutableStateOf<Any?>(null) }
    val statsViewModel: StatsPageViewModel = mavericksViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    // addObserver replays events up to the current state, so collection also starts at once if the
    // screen is already resumed, then again on every later resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) statsViewModel.startCollecting()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val activityInt = remember { mutableStateOf(1) }
    val context = LocalContext.current
    val navigated = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        focusSessionViewModel.refresh()
        selectedStatsTab.value = session.value.toString()
    }

    // Keyed on the view model so the back handler keeps one lambda until the view model changes.
    val openProgressFlags = remember(landingPageViewModel) { { landingPageViewModel.startFlaggedFlow(false) } }
    BackPressHandler(false, openProgressFlags)

    ScreenSurface {
        LandingStatsBody(
            context = context,
            isNavigating = navigated,
            viewModel = landingPageViewModel, statsViewModel, activityInt
        )

    }

}

@Composable
fun RowScope.SelectableTextCard(text: String?, isSelected: Boolean, callback: (String) -> Unit) {

    val selected = isSelected

    // Background is applied before padding, so the rounded highlight covers the padded area as
    // well as the text.
    Box(
        modifier = Modifier
            .composed { clickable { callback(text.orEmpty()) } }
            .background(
                if (selected) colorResource(R.color.create_post_item_background) else Color.Transparent,
                RoundedCornerShape(scaledDp(10))
            )
            .padding(horizontal = scaledDp(10), vertical = scaledDp(4))
            .fillMaxWidth()

    ) {
        Text(
            text = text.orEmpty(),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.white),
                fontSize = scaledTextSize(12).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )

    }
}
