package org.syretec.galvebex.features.mainActivityPage

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.airbnb.mvrx.viewModel
import org.syretec.galvebex.R

/**
 * The app's start: the launcher activity that the notification, widget and sign-in code open.
 * An AppCompatActivity, as the screens that cast it to i.h_2 expect (intent,
 * supportFragmentManager). Its root screen is the nav graph of "SignIn" and "Home"
 * (LambdaHandler variant 5): action=open_onboarding_page (AppUtils.openOnBoardingPage) asks for
 * "SignIn", any other start for "Home", whose LandingPageScreen reads open_from_notification and
 * the other launch extras from this activity's intent.
 */
class MainActivity : AppCompatActivity() {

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
 * The root screen for [route]. The nav host joins here once LambdaHandler, LandingNavHostLambda
 * and their view models compile (they build the "SignIn" and "Home" screens):
 *
 *     val navController = rememberNavController()
 *     NavHost(navController, route, builder = LambdaHandler(navController,
 *         mavericksActivityViewModel<SchedulePageViewModel, _>(), mavericksActivityViewModel<AppDetoxViewModel, _>(),
 *         mavericksActivityViewModel<FocusSessionViewModel, _>(), mavericksActivityViewModel<LandingPageViewModel, _>(), 5))
 *     LaunchedEffect(route) { if (navController.currentDestination?.route != route) navController.navigate(route) }
 *
 * Until then it shows the app's name.
 */
@Composable
fun MainActivityContent(route: String) {
    Text(stringResource(R.string.app_name))
}
