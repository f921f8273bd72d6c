package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui3.CoinLeaderboardAction
import androidx.compose.runtime.remember
import app.ui.TopBar
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The coin view model's top bars in compiled-lambda form (composer, changed) by [kind]; 7 (as
 * app.ui3.CoinFeatureBackgroundContent builds it) is the coin page's: its title and a back arrow
 * that runs the coin history's close (CoinLeaderboardAction kind 0: the history type back to "all",
 * and the landing page leaves the coin page).
 */
class TopBarContent(
    private val kind: Int,
    private val coinViewModel: CoinFeatureViewModel,
    private val landingViewModel: LandingPageViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        val close = remember(coinViewModel, landingViewModel) { CoinLeaderboardAction(coinViewModel, landingViewModel, 0) }
        TopBar(stringResource(R.string.zen_coins_tag)) { close.invoke() }
    }
}
