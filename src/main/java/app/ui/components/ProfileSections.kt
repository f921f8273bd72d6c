package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import app.ui.UpgradeBanner
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import no.AppHelpers
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/*
 * The profile page's sections (app/settings/LandingPageLambda.kt's landingPageContent), each the
 * first commit's own piece in no.AppHelpers / app.ui under the name the profile body calls. The
 * click actions come as the compiled action classes (Java Function0), hence `() -> Any?`.
 */

/** The profile header: [title] and [subtitle] (the user's name and email) by the profile picture. */
@Composable
fun SettingsHeader(title: String?, subtitle: String?) = AppHelpers.SectionCard(title.orEmpty(), subtitle.orEmpty())

/** The user's friends row: add friends and invite friends. */
@Composable
fun UserProfileSection(landingPageViewModel: LandingPageViewModel) = AppHelpers.AddFriendsButton(landingPageViewModel)

/** A section heading with its rule. */
@Composable
fun SectionTitle(title: String) = AppHelpers.TitleRow(title)

/** The overview's leaderboard card: the rank; a click runs [onClick] (the coins leaderboard). */
@Composable
fun RowScope.OverviewStatRow(rank: String, cardHeight: MutableState<Boolean>, onClick: () -> Any?) =
    with(AppHelpers) { RankCard(rank, cardHeight) { onClick() } }

/** The upgrade banner: a click runs [onClick] and opens the premium page. */
@Composable
fun UpgradeCard(onClick: () -> Any?) {
    val landingPageViewModel = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>()
    UpgradeBanner {
        onClick()
        landingPageViewModel.onNavItemClicked(NavigationEvent.PREMIUM_PAGE)
    }
}

/** The streak card (streak, today's screen time, the limit; [onEdit] edits the limit). */
@Composable
fun SubscriptionDetailsCard(
    streak: String,
    consumed: String,
    limit: String,
    settingsPageViewModel: SettingsPageViewModel,
    landingPageViewModel: LandingPageViewModel,
    onEdit: () -> Any?,
) = AppHelpers.StreakSummary(streak, consumed, limit, settingsPageViewModel, landingPageViewModel) { onEdit() }

/** One row of the profile's general section: [title] with its icon; a click runs [onClick]. */
@Composable
fun SettingsOptionRow(title: String, iconRes: Int, onClick: () -> Any?) = AppHelpers.MenuCard(title, iconRes) { onClick() }
