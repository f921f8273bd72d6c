package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationEvent
import app.ui.TopBar
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The coin page's top bar in compiled-lambda form (composer, changed), as CoinFeatureScreenContent
 * builds it with kind 5: the page title, and a back arrow that leaves the coin page for the landing
 * page the way the page's back handler does (onNavItemClicked(NONE)).
 */
class CoinPageTopBar(
    private val landingViewModel: LandingPageViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        TopBar(stringResource(R.string.zen_coins_tag)) { landingViewModel.onNavItemClicked(NavigationEvent.NONE) }
    }
}
