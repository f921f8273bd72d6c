/*
 * Handles taps on the landing page and its pop-ups. Every kind except 9 and 11 logs an analytics
 * event first. Each kind then either sends a navigation event to the landing page view model,
 * calls one of its setters or helpers, or writes a flag into the shared preferences singleton.
 * Kind is fixed at construction, and kinds 12 and above, like negative kinds, fall into the
 * default branch.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.analytics.AppHelpers;
import app.links.AppUtils;
import app.navigation.NavigationEvent;
import analytics.Analytics;
import utils.ComposeUtils;

// Landing page click handlers selected by kind.
public final class LandingPageAction implements Function0 {
    public final int kind;
    public final LandingPageViewModel viewModel;

    public LandingPageAction(final LandingPageViewModel landingPageViewModel, final int kind) {
        this.kind = kind;
        this.viewModel = landingPageViewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "back");
                // Kinds 0 and 1 differ only in the screen label they log; both navigate to NONE.
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "back");
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                return Unit.INSTANCE;
            case 2:
                Analytics.logEvent("widget", "DailyStatsWidgetReceiver", "off_intro");
                // Kinds 2 and 3 navigate to NONE first and then store IS_WIDGET_SHOWN as true. The
                // two differ only in the action they log.
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                GalvebexSharedPrefs.INSTANCE.setIS_WIDGET_SHOWN(true);
                return Unit.INSTANCE;
            case 3:
                Analytics.logEvent("widget", "DailyStatsWidgetReceiver", "widget_shown_ok");
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                GalvebexSharedPrefs.INSTANCE.setIS_WIDGET_SHOWN(true);
                return Unit.INSTANCE;
            case 4:
                Analytics.logEvent("rating", "RatingPopup", "back");
                AppHelpers.resetLandingState(this.viewModel);
                return Unit.INSTANCE;
            case 5:
                Analytics.logEvent("strictMode", "StrictModeHome", "open_new_install_app_page");
                this.viewModel.setDarkModeEnabled(true);
                return Unit.INSTANCE;
            case 6:
                Analytics.logEvent("UserFeedback", "UserFeedbackHome", "close_first_page");
                // Kinds 6, 7 and 8 all call startFlaggedFlow(false); only the logged page label
                // tells them apart.
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            case 7:
                Analytics.logEvent("UserFeedback", "UserFeedbackHome", "close_second_page");
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("UserFeedback", "UserFeedbackHome", "close_third_page");
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onNavItemClicked(NavigationEvent.COIN_HISTORY);
                return Unit.INSTANCE;
            case 10:
                Analytics.logEvent("landingPage", "LandingPageComponent", "click_stats");
                // Stats opens only when the permission check passes. When hasRequiredPermissions
                // returns false, no navigation happens and IS_PERMISSION_PAGE_VISIBLE is set to
                // true instead.
                if (AppUtils.hasRequiredPermissions()) {
                    this.viewModel.onNavItemClicked(NavigationEvent.STATS);
                } else {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(true);
                }
                return Unit.INSTANCE;
            case 11:
                ComposeUtils.closeAccessibilityPrompt(this.viewModel);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("settingsPage", "SettingPageComp", "invite_friends");
                // Every kind without a case, such as 12, 20 or -1, logs invite_friends and calls
                // setTrackingEnabled(true).
                this.viewModel.setTrackingEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
