/*
 * A no-argument callback for three actions chosen by mode: 0 for the start button, 1 for website
 * selection, and any other value for keyword selection. Each branch logs an analytics event and
 * checks a condition. It then either opens its target or sets a flag that routes the user
 * elsewhere, and it returns Unit.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.Analytics;

import app.links.AppUtils;
import app.functional.ActionDispatcher;
import app.navigation.NavigationEvent;
import app.browser.detect.BrowserDetector;
import app.premium.PremiumStatus;
import app.schedule.pages.InnerSchedulePage;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class ScheduleNavigationAction implements Function0 {
    public final SchedulePageViewModel schedulePageViewModel;
    public final LandingPageViewModel landingPageViewModel;
    public final int mode;

    public ScheduleNavigationAction(SchedulePageViewModel schedulePageViewModel, LandingPageViewModel landingPageViewModel, int i) {
        this.mode = i;
        this.schedulePageViewModel = schedulePageViewModel;
        this.landingPageViewModel = landingPageViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LandingPageViewModel landingPageViewModel = this.landingPageViewModel;
        SchedulePageViewModel schedulePageViewModel = this.schedulePageViewModel;
        switch (i) {
            // Permissions are checked before premium status. Without permissions only the
            // permission-page pref is set. With permissions but no premium, the ad-block flag is
            // set. With both, a null action is dispatched and the create-schedule page is shown.
            case 0:
                Analytics.logEvent("sessionPage", "HomePage", "start_button_click");
                if (AppUtils.hasRequiredPermissions()) {
                    if (PremiumStatus.isPremium()) {
                        // Throws NullPointerException if the schedule view model is null.
                        schedulePageViewModel.getClass();
                        schedulePageViewModel.c(new ActionDispatcher(null, 16));
                        landingPageViewModel.setCurrentPage(NavigationEvent.CREATE_SCHEDULE);
                        landingPageViewModel.setPageVisible(true);
                    } else {
                        landingPageViewModel.setAdBlockEnabled(true);
                    }
                } else {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(true);
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "open_website_selection");
                BrowserDetector browserDetector = BrowserDetector.INSTANCE;
                // The selection type is set before the sheet is shown. Without the accessibility
                // service, the static BrowserDetector.flag is set and setVpnEnabled(true) is
                // called on the landing view model.
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    schedulePageViewModel.setSelectionType(InnerSchedulePage.SELECT_WEBSITE);
                    schedulePageViewModel.setSelectionSheetVisible(true);
                } else {
                    // A static field, so the change is visible to every user of BrowserDetector.
                    BrowserDetector.flag = true;
                    landingPageViewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 and 1 takes this branch and opens keyword selection.
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "open_keyword_selection");
                BrowserDetector browserDetector2 = BrowserDetector.INSTANCE;
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    schedulePageViewModel.setSelectionType(InnerSchedulePage.SELECT_KEYWORD);
                    schedulePageViewModel.setSelectionSheetVisible(true);
                } else {
                    BrowserDetector.flag = true;
                    landingPageViewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
