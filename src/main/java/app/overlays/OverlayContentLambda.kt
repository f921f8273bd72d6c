package app.overlays

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.navigation.NavigationEvent
import android.support.v4.media.session.ConverterCallback
import app.community.post.CoinFeatureScreen
import app.referral.ShareGalvebexScreen
import app.settings.SettingsPage
import app.friends.LandingActionHandler
import compose.ComposeUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.composables.LandingPageContent
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing screen's full-screen pages as AnimatedVisibility content (scope, composer, changed),
 * one per NavigationEvent of LandingScreenLambda by [kind]: 11 SELECT_WIDGET_INFO_POPUP (the two
 * steps of adding the widget by hand: LandingPageContent's widget steps popup), 12 COINS_LEADERBOARD (the coin
 * leaderboard page), 13 PREMIUM_PAGE (the premium page's plans; its
 * back, and a bought plan, return to the landing), 15 SETTING (the settings page), 16
 * COMMUNITY_POST_DETAIL (the community feed, ComposableContentAction kind 8's CommunityRoute, which
 * the profile's Community row opens; a tapped post opens PostDetailActivity),
 * 17 COIN_HISTORY (the coin page: balance and history), 18 REFERRAL (the share page,
 * ShareGalvebexScreen), 19 SELECT_WIDGET_POPUP (widgets.SelectWidgetPopup). 14 SHOW_WIDGET_INTRO draws nothing: the first commit has
 * no page for it (only its shown event, WidgetActionCoroutine 3).
 */
class OverlayContentLambda(
    private val viewModel: LandingPageViewModel,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            11 -> composer.runComposable { LandingPageContent(remember { mutableStateOf(1) }, viewModel).Content() }
            12 -> composer.runComposable { CoinFeatureScreen(viewModel) }
            13 -> composer.runComposable {
                // Back closes the page to the landing, as the coin page's does; not the landing's sheet
                // it may lie over (the session and schedule forms' premium options open it there).
                BackHandler { viewModel.onNavItemClicked(NavigationEvent.NONE) }
                // A bought plan closes the page the same way.
                PremiumPage { viewModel.onNavItemClicked(NavigationEvent.NONE) }
            }
            15 -> composer.runComposable { SettingsPage(viewModel) }
            16 -> composer.runComposable {
                // Back closes the feed, as the first commit's CommunityAllPostPage back does; not MainActivity.
                BackHandler { LandingActionHandler(viewModel, 4).invoke() }
                ComposeUtils.CommunityRoute(viewModel)
            }
            17 -> ConverterCallback.CoinFeatureScreen(viewModel, composer, 0)
            18 -> composer.runComposable { ShareGalvebexScreen(viewModel) }
            19 -> composer.runComposable { widgets.SelectWidgetPopup(viewModel) }
            else -> Unit
        }
    }
}
