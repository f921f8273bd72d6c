/*
 * A zero-argument callback whose kind, fixed at construction, picks one UI action on the landing
 * page view model. Most kinds first log an analytics event as (category, screen, action). They
 * then call the view model: onNavItemClicked with a NavigationEvent, startFlaggedFlow, or a setter
 * for ad block, location or notifications. Every handled kind returns Unit. Several kinds repeat
 * the same action, so those numbers cannot be told apart by behaviour.
 */
package app.friends;

import app.navigation.NavigationEvent;

import analytics.Analytics;

import utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public class LandingActionHandler implements Function0 {
    public final int kind;
    public final LandingPageViewModel model;

    public LandingActionHandler(LandingPageViewModel landingPageViewModel, int i) {
        this.kind = i;
        this.model = landingPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 2 and 24 to 26 wait in LandingActionHandlerAppKinds.
            case 0: case 1: case 2: case 24: case 25: case 26:
                throw new IllegalStateException("LandingActionHandler kind " + this.kind + ": its body stands in LandingActionHandlerAppKinds");
            // Kinds 3, 7 and 20 make this same call, with no analytics event.
            case 3:
                this.model.startFlaggedFlow(false);
                return Unit.INSTANCE;
            // Kinds 4 and 5 log different screens, but both navigate with NONE.
            case 4:
                Analytics.logEvent("community", "CommunityAllPostPage", "back");
                NavigationEvent navigationEvent = NavigationEvent.NONE;
                this.model.onNavItemClicked(navigationEvent);
                return Unit.INSTANCE;
            case 5:
                Analytics.logEvent("community", "CreateTextPost", "back");
                NavigationEvent navigationEvent2 = NavigationEvent.NONE;
                this.model.onNavItemClicked(navigationEvent2);
                return Unit.INSTANCE;
            // Logs first, then runs startFlaggedFlow(false), which matches kind 3 after the event.
            case 6:
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "back");
                this.model.startFlaggedFlow(false);
                return Unit.INSTANCE;
            case 7:
                this.model.startFlaggedFlow(false);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 11 both open PREMIUM_PAGE; kind 11 also turns the ad block flag off
                // after navigating.
                Analytics.logEvent("landingPage", "LandingPageComponent", "premium_upgrade");
                NavigationEvent navigationEvent3 = NavigationEvent.PREMIUM_PAGE;
                this.model.onNavItemClicked(navigationEvent3);
                return Unit.INSTANCE;
            // Navigates with NONE without logging anything.
            case 9:
                NavigationEvent navigationEvent4 = NavigationEvent.NONE;
                this.model.onNavItemClicked(navigationEvent4);
                return Unit.INSTANCE;
            // Only turns the ad block flag off; nothing is navigated.
            case 10:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "dismiss_free_trial_popup");
                this.model.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            case 11:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "open_premium_page");
                NavigationEvent navigationEvent5 = NavigationEvent.PREMIUM_PAGE;
                LandingPageViewModel landingPageViewModel = this.model;
                landingPageViewModel.onNavItemClicked(navigationEvent5);
                landingPageViewModel.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            // Sets location on before setting ad block off, both on the same view model.
            case 12:
                Analytics.logEvent("coinFeature", "BuyCoinPopupScreen", "open_extend_for_free");
                LandingPageViewModel landingPageViewModel2 = this.model;
                landingPageViewModel2.setLocationEnabled(true);
                landingPageViewModel2.setAdBlockEnabled(false);
                return Unit.INSTANCE;
            // Kinds 13 and 14 both close the accessibility prompt through ComposeUtils, with no
            // event logged.
            case 13:
                ComposeUtils.closeAccessibilityPrompt(this.model);
                return Unit.INSTANCE;
            case 14:
                ComposeUtils.closeAccessibilityPrompt(this.model);
                return Unit.INSTANCE;
            case 15:
                Analytics.logEvent("settingsPage", "ProfilePage", "leaderboard");
                NavigationEvent navigationEvent6 = NavigationEvent.COINS_LEADERBOARD;
                this.model.onNavItemClicked(navigationEvent6);
                return Unit.INSTANCE;
            // Calls onNavItemSelected rather than onNavItemClicked, then startFlaggedFlow(true).
            // This is the only place this handler passes true.
            case 16:
                Analytics.logEvent("settingsPage", "ProfilePage", "edit_time");
                NavigationEvent navigationEvent7 = NavigationEvent.EDIT_CURRENT_STREAK;
                LandingPageViewModel landingPageViewModel3 = this.model;
                landingPageViewModel3.onNavItemSelected(navigationEvent7);
                landingPageViewModel3.startFlaggedFlow(true);
                return Unit.INSTANCE;
            case 17:
                Analytics.logEvent("landingPage", "LandingPageComponent", "community");
                NavigationEvent navigationEvent8 = NavigationEvent.COMMUNITY_POST_DETAIL;
                this.model.onNavItemClicked(navigationEvent8);
                return Unit.INSTANCE;
            case 18:
                Analytics.logEvent("settingsPage", "ProfilePage", "setting");
                NavigationEvent navigationEvent9 = NavigationEvent.SETTING;
                this.model.onNavItemClicked(navigationEvent9);
                return Unit.INSTANCE;
            case 19:
                // Sets location on without navigating, the same view-model call made by kind 12
                // and by the default branch.
                Analytics.logEvent("settingsPage", "SettingPageComp", "add_friends");
                this.model.setLocationEnabled(true);
                return Unit.INSTANCE;
            case 20:
                this.model.startFlaggedFlow(false);
                return Unit.INSTANCE;
            // Kinds 21 and 22 log the same event and both navigate to PROFILE.
            case 21:
                Analytics.logEvent("settingsPage", "SettingPageHome", "back");
                NavigationEvent navigationEvent10 = NavigationEvent.PROFILE;
                this.model.onNavItemClicked(navigationEvent10);
                return Unit.INSTANCE;
            case 22:
                Analytics.logEvent("settingsPage", "SettingPageHome", "back");
                NavigationEvent navigationEvent11 = NavigationEvent.PROFILE;
                this.model.onNavItemClicked(navigationEvent11);
                return Unit.INSTANCE;
            // Clears two flags: the view model's notifications flag and the persisted
            // IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION pref. This keeps the view model and
            // the stored pref in agreement.
            case 23:
                Analytics.logEvent("focusSession", "SharePreviousScreenTimePopup", "close");
                this.model.setNotificationsEnabled(false);
                GalvebexSharedPrefs.INSTANCE.setIS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION(false);
                return Unit.INSTANCE;
            // Kinds 27 and 28 log from the same popup. Kind 27 navigates with NONE, and kind 28
            // opens SELECT_WIDGET_INFO_POPUP.
            case 27:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "add_widget_available");
                NavigationEvent navigationEvent12 = NavigationEvent.NONE;
                this.model.onNavItemClicked(navigationEvent12);
                return Unit.INSTANCE;
            case 28:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "add_widget_not_available");
                NavigationEvent navigationEvent13 = NavigationEvent.SELECT_WIDGET_INFO_POPUP;
                this.model.onNavItemClicked(navigationEvent13);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 28, for example 29 or -1. It logs
            // extend_button_click and sets location on.
            default:
                Analytics.logEvent("sessionPage", "HomePage", "extend_button_click");
                this.model.setLocationEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
