package app.landing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.appusage.FocusSessionState
import app.lambdas.LandingSheetContent
import app.landing2.LandingPageState
import app.screen.dimen.scaledDp
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The focus page (the landing page's HOME destination): the quick session's countdown while one
 * runs (LandingPageState.timeRemainingForSession, ticked by
 * the view model's LandingCountdownTimer), then the page's session item (LandingSheetContent id 5):
 * the getting-started card for unpaid users, the start button (the focus session sheet) or, while a
 * session runs, the apps, websites and keywords it blocks and its edit/stop (hold-to-stop) button.
 * The first commit's landing content hands on the user's name ([composeName]) and an intention
 * ([argument]), which no first-commit code draws on this page, so they are not shown.
 */
@Composable
fun LandingPageScreen(
    viewModel: LandingPageViewModel,
    chartList: List<*>,
    sessionViewModel: FocusSessionViewModel,
    selectedWebsite: List<*>,
    appListToShow: List<*>,
    selectedApps: List<*>,
    composeName: String?,
    argument: MutableState<Pair<String, String>>,
) {
    val isSessionRunning by viewModel.collectAsState(LandingPageState::isSessionRunning)
    val timeRemaining by viewModel.collectAsState(LandingPageState::timeRemainingForSession)
    val selectedKeywords by sessionViewModel.collectAsState(FocusSessionState::selectedKeywords)
    val isPremium by viewModel.collectAsState(LandingPageState::isPremiumActive)
    val showGettingStarted = remember(isPremium) { mutableStateOf<Any?>(!isPremium) }
    val endDialogVisible = remember { mutableStateOf<Any?>(false) }
    val appNames = rememberUpdatedState(selectedApps.map { (it as? org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo)?.appName ?: it })
    val websites = rememberUpdatedState(selectedWebsite)
    val keywords = rememberUpdatedState(selectedKeywords)
    // While a quick session runs the page lists what it blocks, with the edit/stop button (the
    // focus session sheet); in strict mode the running session only stops by holding the button.
    val statsVisible = rememberUpdatedState(isSessionRunning)
    val running = rememberUpdatedState(isSessionRunning && GalvebexSharedPrefs.IS_STRICT_MODE_ON)
    val sessionItem = remember(viewModel, sessionViewModel, showGettingStarted) {
        LandingSheetContent(
            showGettingStarted, viewModel, statsVisible, appNames, websites, keywords, running, endDialogVisible,
            sessionViewModel,
        )
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = scaledDp(20))) {
        // The countdown's text (formatClockPadded) drops whole days, so, as the block window shows a
        // quick session's time left only under 24 hours, an until-stopped session shows none.
        if (isSessionRunning && timeRemaining.second < 86_400_000L) {
            item { Text(timeRemaining.first, color = Color.White, fontSize = 40.sp) }
        }
        item { sessionItem.invoke(g0.c_2(this), currentComposer, 0) }
    }
}
