/*
 * Close action for the coin screens: it logs an analytics event, reloads a leaderboard on the coin
 * view model, then navigates the landing page. Branches 0 and 1 do the same thing. Any other
 * branch logs a leaderboard-screen close, loads the global leaderboard and always goes to PROFILE.
 */
package app.ui3;

import analytics.Analytics;

import app.links.AppUtils;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class CoinLeaderboardAction implements Function0 {
    public final int branch;
    public final CoinFeatureViewModel coinViewModel;
    public final LandingPageViewModel landingViewModel;

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                Analytics.logEvent("coin", "coinHistory", "close");
                this.coinViewModel.loadCoinLeaderboard("all");
                // The flag is read once and cleared, so only the first close after it is set goes
                // to PROFILE; later closes go to NONE.
                if (AppUtils.isRegistered) {
                    AppUtils.isRegistered = false;
                    this.landingViewModel.onNavItemClicked(NavigationEvent.PROFILE);
                } else {
                    this.landingViewModel.onNavItemClicked(NavigationEvent.NONE);
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("coin", "coinHistory", "close");
                this.coinViewModel.loadCoinLeaderboard("all");
                if (AppUtils.isRegistered) {
                    AppUtils.isRegistered = false;
                    this.landingViewModel.onNavItemClicked(NavigationEvent.PROFILE);
                } else {
                    this.landingViewModel.onNavItemClicked(NavigationEvent.NONE);
                }
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("coin", "CoinLeaderboardScreen", "close");
                this.coinViewModel.loadGlobalCoinLeaderboard();
                this.landingViewModel.onNavItemClicked(NavigationEvent.PROFILE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int selects the branch; values other than 0 and 1 take the global-leaderboard path.
     */
    public CoinLeaderboardAction(CoinFeatureViewModel coinFeatureViewModel, LandingPageViewModel landingPageViewModel, int i) {
        this.branch = i;
        this.coinViewModel = coinFeatureViewModel;
        this.landingViewModel = landingPageViewModel;
    }
}
