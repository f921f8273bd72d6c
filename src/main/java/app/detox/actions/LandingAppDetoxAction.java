/*
 * Callback for the landing and create-detox screens whose behaviour is picked by the variant.
 * Variant 0 starts creating a new detox after permission and premium checks, variant 1 hands both
 * view models to a shared helper, and any other value backs out of the create screen. The
 * two-view-model constructor fixes the variant at 2, so an instance built that way always takes
 * the back-out path.
 */
package app.detox.actions;

import app.links.AppUtils;

import app.navigation.NavigationEvent;

import analytics.Analytics;

import helpers.ZenzeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import detoxpages.AppDetoxMode;

import app.premium.PremiumStatus;

public final class LandingAppDetoxAction implements Function0 {
    public final int variant;
    public final LandingPageViewModel landingViewModel;
    public final AppDetoxViewModel appDetoxViewModel;

    public LandingAppDetoxAction(AppDetoxViewModel appDetoxViewModel, LandingPageViewModel landingPageViewModel) {
        this.variant = 2;
        this.landingViewModel = landingPageViewModel;
        this.appDetoxViewModel = appDetoxViewModel;
    }

    public LandingAppDetoxAction(AppDetoxViewModel appDetoxViewModel, LandingPageViewModel landingPageViewModel, int i) {
        this.variant = i;
        this.appDetoxViewModel = appDetoxViewModel;
        this.landingViewModel = landingPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                Analytics.logEvent("appDetox", "GalvebexAppDetoxPage", "set_app_limit_text");
                // There are three outcomes. Without the required permissions, only the
                // permission-page flag is set. With permissions but no premium status, the ad
                // block is enabled. Only when both checks pass is the selection cleared and
                // navigation started.
                if (AppUtils.hasRequiredPermissions()) {
                    if (PremiumStatus.isPremium()) {
                        AppDetoxViewModel appDetoxViewModel = this.appDetoxViewModel;
                        appDetoxViewModel.onAppItemClicked(null);
                        LandingPageViewModel landingPageViewModel = this.landingViewModel;
                        landingPageViewModel.onNavItemSelected(NavigationEvent.CREATE_APP_DETOX);
                        landingPageViewModel.startFlaggedFlow(true);
                    } else {
                        this.landingViewModel.setAdBlockEnabled(true);
                    }
                } else {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(true);
                }
                return Unit.INSTANCE;
            case 1:
                ZenzeHelpersKt.handleSetAppLimit(this.appDetoxViewModel, this.landingViewModel);
                return Unit.INSTANCE;
            default:
                // Backing out stops the flagged flow, resets the detox mode to NONE and turns
                // detox mode off, in that order.
                Analytics.logEvent("appDetox", "CreateAppDetoxPage", "back");
                this.landingViewModel.startFlaggedFlow(false);
                this.appDetoxViewModel.onSettingChanged(AppDetoxMode.NONE);
                this.appDetoxViewModel.toggleDetoxMode(false);
                return Unit.INSTANCE;
        }
    }
}
