package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationEvent
import app.ui.TopBar
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing view model's top bars in compiled-lambda form (composer, changed) by [kind]: 5 (as
 * CoinFeatureScreenContent builds it) the coin page's title, and a back arrow that leaves the coin
 * page for the landing page the way the page's back handler does (onNavItemClicked(NONE)); 7 (the
 * invite page, LandingSheetContent id 1) its title and a back arrow that closes the invite page;
 * 4 (the landing scaffold, LandingSheetContent id 0) the app's name.
 */
class CoinPageTopBar(
    private val landingViewModel: LandingPageViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        when (kind) {
            7 -> TopBar(stringResource(R.string.invite_friends)) { landingViewModel.setInviteScreenVisible(false) }
            4 -> Text(stringResource(R.string.app_name), color = Color.White)
            else -> TopBar(stringResource(R.string.zen_coins_tag)) { landingViewModel.onNavItemClicked(NavigationEvent.NONE) }
        }
    }
}
