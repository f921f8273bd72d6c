/*
 * Click handler with four behaviours chosen by kind, each logging an analytics event and then
 * calling LandingPageViewModel. Kind 0 sends PREMIUM_PAGE to onNavItemClicked. Kind 1 and every
 * kind other than 0 to 2 select a page and call startFlaggedFlow(true). Kind 2, the start button,
 * checks permissions and premium status before it chooses between the focus session, the ad-block
 * flag or the permission-page flag.
 */
package app.landing4;

import analytics.Analytics;

import app.links.AppUtils;
import app.navigation.NavigationEvent;
import app.premium.PremiumStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingActionLambda implements Function0 {
    public final int kind;
    public final LandingPageViewModel viewModel;

    public LandingActionLambda(LandingPageViewModel landingPageViewModel, int i) {
        this.kind = i;
        this.viewModel = landingPageViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Analytics.logEvent("sessionPage", "HomePage", "get_premium_button_click");
                NavigationEvent navigationEvent = NavigationEvent.PREMIUM_PAGE;
                this.viewModel.onNavItemClicked(navigationEvent);
                return unit;
            case 1:
                Analytics.logEvent("sessionPage", "HomePage", "open_apps");
                NavigationEvent navigationEvent2 = NavigationEvent.SHOW_APPS_SESSION_PAGE;
                this.viewModel.onNavItemSelected(navigationEvent2);
                this.viewModel.startFlaggedFlow(true);
                return unit;
            case 2:
                Analytics.logEvent("sessionPage", "HomePage", "start_button_click");
                // Without the required permissions there is no navigation at all: only the first
                // event is logged, and IS_PERMISSION_PAGE_VISIBLE is set to true in shared prefs.
                if (AppUtils.hasRequiredPermissions()) {
                    Analytics.logEvent("focusSessionPage", "FocusWithFriendHome", "start_local_focus");
                    NavigationEvent navigationEvent3 = NavigationEvent.NONE;
                    // NONE goes through onNavItemClicked before the premium check, so it is sent
                    // for premium and non-premium users alike.
                    this.viewModel.onNavItemClicked(navigationEvent3);
                    // Premium users are taken straight to FOCUS_SESSION with the flagged flow
                    // started; everyone else only gets setAdBlockEnabled(true), and no page is
                    // selected here.
                    if (PremiumStatus.isPremium()) {
                        NavigationEvent navigationEvent4 = NavigationEvent.FOCUS_SESSION;
                        this.viewModel.onNavItemSelected(navigationEvent4);
                        this.viewModel.startFlaggedFlow(true);
                    } else {
                        this.viewModel.setAdBlockEnabled(true);
                    }
                } else {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(true);
                }
                return unit;
            // Every kind other than 0, 1 and 2 ends up here and makes the same FOCUS_SESSION
            // selection as a premium start, under a different event name.
            default:
                Analytics.logEvent("sessionPage", "HomePage", "stop_button_click");
                NavigationEvent navigationEvent5 = NavigationEvent.FOCUS_SESSION;
                this.viewModel.onNavItemSelected(navigationEvent5);
                this.viewModel.startFlaggedFlow(true);
                return unit;
        }
    }
}
