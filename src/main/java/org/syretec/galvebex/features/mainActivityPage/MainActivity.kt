package org.syretec.galvebex.features.mainActivityPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.core.CoinsHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.data.DataConverter
import app.lambdas.LandingScreenLambda
import app.theme.ColorSchemes
import onboarding.OnboardingFlowHost
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.viewModel
import app.landing2.LandingPageState
import app.appusage.FocusSessionState
import app.detox2.AppDetoxState
import app.schedule.ScheduleSessionState
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The app's start: the launcher activity that the notification, widget and sign-in code open.
 * An AppCompatActivity (app.core.CoinsHost), as the screens that cast it expect (intent,
 * supportFragmentManager). Its root screen is the onboarding flow (OnboardingFlowHost): the
 * auto-time dialog, the permission page, sign-in and onboarding while they are due, then the nav
 * graph on "Home" (LambdaHandler variant 5), whose LandingPageScreen reads open_from_notification
 * and the other launch extras from this activity's intent.
 */
class MainActivity : CoinsHost() {

    /**
     * The start-up jobs (MainActivityPageViewModel's init), created when the activity is; the
     * screens' mavericksActivityViewModel<MainActivityPageViewModel, _>() gets this one (same key).
     */
    private val mainActivityPageViewModel: MainActivityPageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-creation (rotation, dark mode, locale) keeps the launching intent, whose page extras
        // the landing's effects handled on the first creation: dropped, they open nothing again.
        // So does a start from Recents after the activity finished (Back), which hands the task's
        // first intent in again (LAUNCHED_FROM_HISTORY).
        if (savedInstanceState != null || intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) PAGE_EXTRAS.forEach(intent::removeExtra)
        // In the app's dark scheme: the landing's surface and scaffolds take the theme's colours
        // under their white text and the tab bar's translucent fills.
        setContent { ColorSchemes.themedSurface(isDark = true) { OnboardingFlowHost() } }
    }

    /**
     * openOnBoardingPage reaches the running activity (SINGLE_TOP): the new intent replaces the
     * old one, so the screens read its extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    companion object {
        const val HOME = "Home"

        /** The launch extras whose page the landing's effects open (AppUtilsKt's landing screen). */
        val PAGE_EXTRAS = listOf("open_from_widget", "floating_icon", "open_from_block_window", "open_from_notification")
    }
}

/**
 * The nav graph of "SignIn" and "Home" that LambdaHandler's variant 5 builds (LandingNavHostLambda
 * draws "Home"), with the view models the screens share, showing "Home"; over it, the landing's
 * full-screen page of selectedOuterItem (LandingScreenLambda kind 1 builds both).
 */
@Composable
fun MainNavHost(navController: NavHostController) {
    val landingPageViewModel = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>()
    LandingScreenLambda(navController, mavericksActivityViewModel<SchedulePageViewModel, ScheduleSessionState>(),
        mavericksActivityViewModel<AppDetoxViewModel, AppDetoxState>(), mavericksActivityViewModel<FocusSessionViewModel, FocusSessionState>(),
        landingPageViewModel, LocalContext.current, DataConverter.collectState(landingPageViewModel, LandingPageState::selectedOuterItem, currentComposer),
        remember { mutableStateOf<Any?>(false) }, remember { mutableStateOf<Any?>(false) }).invoke(currentComposer, 0)
    LaunchedEffect(Unit) { if (navController.currentDestination?.route != MainActivity.HOME) navController.navigate(MainActivity.HOME) }
    // The landing reads the page extras whenever it enters the composition, and its effects open
    // their page then; it leaves it for the onboarding host's pages (the permission page above
    // all): the extras go with it, so its return opens nothing again.
    val activity = LocalContext.current as Activity
    DisposableEffect(activity) { onDispose { MainActivity.PAGE_EXTRAS.forEach(activity.intent::removeExtra) } }
}
