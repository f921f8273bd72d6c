/*
 * A no-argument callback that starts editing an existing detox item. It logs an analytics event,
 * hands the item to the detox view model as the selection, and moves the landing view model to the
 * create-detox screen with its flagged flow on. Both switch branches run the same steps, so the
 * variant value does not change the outcome.
 */
package app.detox.actions;

import app.navigation.NavigationEvent;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class EditAppDetoxAction implements Function0 {
    public final int variant;
    public final AppDetoxViewModel appDetoxViewModel;
    public final AppDetoxItemModel appDetoxItem;
    public final LandingPageViewModel landingViewModel;

    public EditAppDetoxAction(AppDetoxViewModel appDetoxViewModel, AppDetoxItemModel appDetoxItemModel, LandingPageViewModel landingPageViewModel, int i) {
        this.variant = i;
        this.appDetoxViewModel = appDetoxViewModel;
        this.appDetoxItem = appDetoxItemModel;
        this.landingViewModel = landingPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                Analytics.logEvent("appDetox", "GalvebexAppDetoxPage", "edit_app_detox");
                AppDetoxViewModel appDetoxViewModel = this.appDetoxViewModel;
                // The selection is first set to null and then to this item, so the view model
                // receives the two calls in that order and the last item it is handed is this one.
                appDetoxViewModel.onAppItemClicked(null);
                appDetoxViewModel.onAppItemClicked(this.appDetoxItem);
                // Navigation is chosen before the flagged flow is started, and the call returns
                // Unit whichever branch runs.
                this.landingViewModel.onNavItemSelected(NavigationEvent.CREATE_APP_DETOX);
                this.landingViewModel.startFlaggedFlow(true);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("appDetox", "GalvebexAppDetoxPage", "edit_app_detox");
                AppDetoxViewModel appDetoxViewModel2 = this.appDetoxViewModel;
                appDetoxViewModel2.onAppItemClicked(null);
                appDetoxViewModel2.onAppItemClicked(this.appDetoxItem);
                this.landingViewModel.onNavItemSelected(NavigationEvent.CREATE_APP_DETOX);
                this.landingViewModel.startFlaggedFlow(true);
                return Unit.INSTANCE;
        }
    }
}
