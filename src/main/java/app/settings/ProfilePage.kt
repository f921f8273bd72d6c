package app.settings

import org.syretec.galvebex.R
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import app.landing2.LandingPageState
import app.ui.components2.getCurrentUser
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import settingspage.SettingPageState

/**
 * The profile page (the bottom bar's Profile destination): the first commit's profile body
 * (landingPageContent) on the settings view model's progress: the streak (days, and in the
 * premium streak card with today's screen time and the limit), the leaderboard rank, the signed-in
 * user's name and email; premium users get the streak card, the others the upgrade card. Its
 * Settings row opens the settings page (NavigationEvent.SETTING), which holds the language switch
 * and the about rows.
 */
@Composable
fun ProfilePage(settingsPageViewModel: SettingsPageViewModel) {
    val landingPageViewModel = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>()
    val isPremium = landingPageViewModel.collectAsState(LandingPageState::isPremiumActive)
    val streak = settingsPageViewModel.collectAsState(SettingPageState::streak)
    val days = remember { derivedStateOf { streak.value.toInt() } }
    val rank = settingsPageViewModel.collectAsState(SettingPageState::leaderboardRank)
    val todayUsage = settingsPageViewModel.collectAsState(SettingPageState::todayUsage)
    // Read again on each visit and each return to the app: the view model's figure was taken when it started.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { settingsPageViewModel.loadTodayUsage() }
    val limit = settingsPageViewModel.collectAsState(SettingPageState::limit)
    val loading = remember { mutableStateOf(false) }
    // Read again as the settings page (selectedOuterItem) closes over it: its Sign out and Delete account sign the user out.
    val user = landingPageViewModel.collectAsState(LandingPageState::selectedOuterItem).value.let { getCurrentUser() }
    val content = landingPageContent(
        landingPageViewModel, days, rank, streak, todayUsage, limit, settingsPageViewModel, LocalContext.current,
        user?.displayName, user?.email, isPremium.value, loading,
    )
    Box(Modifier.fillMaxSize().background(colorResource(R.color.page_bg))) { content() }
}
