package org.syretec.galvebex.features.mainActivityPage

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.core.CoinsHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.data.DataConverter
import app.lambdas.LandingScreenLambda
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
 * supportFragmentManager). Its root screen is the nav graph of "SignIn" and "Home"
 * (LambdaHandler variant 5): action=open_onboarding_page (AppUtils.openOnBoardingPage) asks for
 * "SignIn", any other start for "Home", whose LandingPageScreen reads open_from_notification and
 * the other launch extras from this activity's intent.
 */
class MainActivity : CoinsHost() {

    /**
     * The start-up jobs (MainActivityPageViewModel's init), created when the activity is; the
     * screens' mavericksActivityViewModel<MainActivityPageViewModel, _>() gets this one (same key).
     */
    private val mainActivityPageViewModel: MainActivityPageViewModel by viewModel()

    /** The route the latest intent asks for; the root screen follows it. */
    private val route = mutableStateOf(HOME)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route.value = routeOf(intent)
        setContent { MainActivityContent(route.value) }
    }

    /**
     * openOnBoardingPage reaches the running activity (SINGLE_TOP): the new intent replaces the
     * old one, so the screens read its extras, and its route is followed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        route.value = routeOf(intent)
    }

    companion object {
        const val SIGN_IN = "SignIn"
        const val HOME = "Home"

        /** "SignIn" for action=open_onboarding_page; "Home" for the rest, open_from_notification too. */
        fun routeOf(intent: Intent?): String =
            if (intent?.getStringExtra("action") == "open_onboarding_page") SIGN_IN else HOME
    }
}

/**
 * The root screen for [route]: "SignIn" (action=open_onboarding_page) is the onboarding flow
 * (OnboardingFlowHost), which ends in the main nav host once the user has signed in; any other
 * route is the main nav host on "Home".
 */
@Composable
fun MainActivityContent(route: String) {
    if (route == MainActivity.SIGN_IN) OnboardingFlowHost() else MainNavHost(rememberNavController(), route)
}

/**
 * The nav graph of "SignIn" and "Home" that LambdaHandler's variant 5 builds (LandingNavHostLambda
 * draws "Home"), with the view models the screens share, showing [route]; over it, the landing's
 * full-screen page of selectedOuterItem (LandingScreenLambda kind 1 builds both).
 */
@Composable
fun MainNavHost(navController: NavHostController, route: String) {
    val landingPageViewModel = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>()
    LandingScreenLambda(navController, mavericksActivityViewModel<SchedulePageViewModel, ScheduleSessionState>(),
        mavericksActivityViewModel<AppDetoxViewModel, AppDetoxState>(), mavericksActivityViewModel<FocusSessionViewModel, FocusSessionState>(),
        landingPageViewModel, LocalContext.current, DataConverter.collectState(landingPageViewModel, LandingPageState::selectedOuterItem, currentComposer),
        remember { mutableStateOf<Any?>(false) }, remember { mutableStateOf<Any?>(false) }).invoke(currentComposer, 0)
    LaunchedEffect(route) { if (navController.currentDestination?.route != route) navController.navigate(route) }
}
