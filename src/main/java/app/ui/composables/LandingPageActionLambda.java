/*
 * Click and back handlers for the landing page view model, with one action selected by kind. Most
 * cases log an analytics event as category, screen and action, then either navigate through
 * onNavItemClicked or call a view model setter. A few cases skip logging. Where a case logs, the
 * event is logged before the view model is touched. Values 0 to 28 have their own branches, and
 * any other value runs the same code as 28.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AppHelpers;
import logging.Logger;
import logging.LoggerHolder;
import app.navigation.NavigationEvent;
import analytics.Analytics;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingPageActionLambda implements Function0 {
    /**
     * Fixed at construction; selects which single action invoke performs.
     */
    public final int kind;
    public final LandingPageViewModel viewModel;

    public LandingPageActionLambda(LandingPageViewModel landingPageViewModel, int kind) {
        this.kind = kind;
        this.viewModel = landingPageViewModel;
    }

    /**
     * Every branch returns Unit, so callers can use this as a callback with no result.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Back from the widget pop-up shown when nothing was selected: log, then reset
            // navigation by sending NONE.
            case 0:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "back");
                NavigationEvent event = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event);
                return Unit.INSTANCE;
            // Same navigation reset as case 0, without an analytics event.
            case 1:
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                return Unit.INSTANCE;
            // Cases 2 and 3 are identical: log a back press on the widget pop-up and reset
            // navigation.
            case 2:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "back");
                NavigationEvent event2 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event2);
                return Unit.INSTANCE;
            case 3:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "back");
                NavigationEvent event3 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event3);
                return Unit.INSTANCE;
            // A widget can be added: log and close the pop-up by navigating to NONE.
            case 4:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "add_widget_available");
                NavigationEvent event4 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event4);
                return Unit.INSTANCE;
            // A widget cannot be added: log and open SELECT_WIDGET_INFO_POPUP instead of closing.
            case 5:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "add_widget_not_available");
                NavigationEvent event5 = NavigationEvent.SELECT_WIDGET_INFO_POPUP;
                this.viewModel.onNavItemClicked(event5);
                return Unit.INSTANCE;
            // Back from the focus session page: log, then call startFlaggedFlow(false) rather than
            // navigating.
            case 6:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "back");
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            // Cases 7 and 25 call startFlaggedFlow(false) without logging.
            case 7:
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            // Cases 8 and 12 reset navigation to NONE without logging.
            case 8:
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                return Unit.INSTANCE;
            // Back from the stats home page: log, then reset navigation.
            case 9:
                Analytics.logEvent("stats", "StatsHomePage", "back");
                NavigationEvent event6 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event6);
                return Unit.INSTANCE;
            // Restart focusing with a friend: log, write an empty log entry, clear the saved group
            // session data, then open the create-or-join room screen, so the stored session data
            // is already empty when that screen is requested.
            case 10:
                Analytics.logEvent("focusSessionPage", "FocusDuoPage", "start_focusing_again");
                Logger logger = LoggerHolder.instance;
                Object[] objArr = new Object[0];
                // getClass on the logger instance throws if it is null; the log call itself is
                // static and gets an empty argument array.
                logger.getClass();
                LoggerHolder.log(objArr);
                GalvebexSharedPrefs sharedPrefs = GalvebexSharedPrefs.INSTANCE;
                sharedPrefs.setFOCUS_GROUP_SESSION_DATA("");
                NavigationEvent event7 = NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM;
                this.viewModel.onNavItemClicked(event7);
                return Unit.INSTANCE;
            // Back from the focus session page; unlike case 6, this navigates to NONE.
            case 11:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "back");
                NavigationEvent event8 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event8);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.onNavItemClicked(NavigationEvent.NONE);
                return Unit.INSTANCE;
            // Cases 13 and 14 are identical back handlers for the room creation page.
            case 13:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "back");
                NavigationEvent event9 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event9);
                return Unit.INSTANCE;
            case 14:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "back");
                NavigationEvent event10 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event10);
                return Unit.INSTANCE;
            // Cases 15 and 16 are identical back handlers for the friend home screen.
            case 15:
                Analytics.logEvent("focusSessionPage", "FocusWithFriendHome", "back");
                NavigationEvent event11 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event11);
                return Unit.INSTANCE;
            case 16:
                Analytics.logEvent("focusSessionPage", "FocusWithFriendHome", "back");
                NavigationEvent event12 = NavigationEvent.NONE;
                this.viewModel.onNavItemClicked(event12);
                return Unit.INSTANCE;
            // Cases 17 and 18 log a rating pop-up back press and pass the view model to
            // AppHelpers.resetLandingState instead of navigating directly.
            case 17:
                Analytics.logEvent("rating", "RatingPopup", "back");
                AppHelpers.resetLandingState(this.viewModel);
                return Unit.INSTANCE;
            case 18:
                Analytics.logEvent("rating", "RatingPopup", "back");
                AppHelpers.resetLandingState(this.viewModel);
                return Unit.INSTANCE;
            // Dismiss the free trial pop-up: log, then call setAdBlockEnabled(false).
            case 19:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "dismiss_free_trial_popup");
                this.viewModel.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            // Open premium: navigation is requested before setAdBlockEnabled(false) runs.
            case 20:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "open_premium_page");
                NavigationEvent event13 = NavigationEvent.PREMIUM_PAGE;
                this.viewModel.onNavItemClicked(event13);
                this.viewModel.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            // Extend for free: setLocationEnabled(true), then setAdBlockEnabled(false).
            case 21:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "open_extend_for_free");
                this.viewModel.setLocationEnabled(true);
                this.viewModel.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            // Close the coin collect pop-up through setNotificationsEnabled(false).
            case 22:
                Analytics.logEvent("coin", "CoinCollectPopupScreen", "close");
                this.viewModel.setNotificationsEnabled(false);
                return Unit.INSTANCE;
            // Close the leaderboard by navigating to PROFILE, not to NONE.
            case 23:
                Analytics.logEvent("coin", "CoinLeaderboardScreen", "close");
                NavigationEvent event14 = NavigationEvent.PROFILE;
                this.viewModel.onNavItemClicked(event14);
                return Unit.INSTANCE;
            // The add-friend button calls setTrackingEnabled(true); cases 26 and 27 call it with
            // false on close.
            case 24:
                Analytics.logEvent("referral", "InvitePageHome", "add_friend_button");
                this.viewModel.setTrackingEnabled(true);
                return Unit.INSTANCE;
            case 25:
                this.viewModel.startFlaggedFlow(false);
                return Unit.INSTANCE;
            // Cases 26 and 27 are identical.
            case 26:
                Analytics.logEvent("findFriends", "findFriends", "close");
                this.viewModel.setTrackingEnabled(false);
                return Unit.INSTANCE;
            case 27:
                Analytics.logEvent("findFriends", "findFriends", "close");
                this.viewModel.setTrackingEnabled(false);
                return Unit.INSTANCE;
            // Case 28 and the default branch are identical: log a friend-zone close and call
            // setPremiumEnabled(false).
            case 28:
                Analytics.logEvent("friendzone", "friendzone", "close");
                this.viewModel.setPremiumEnabled(false);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("friendzone", "friendzone", "close");
                this.viewModel.setPremiumEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
