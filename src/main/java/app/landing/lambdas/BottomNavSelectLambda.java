/*
 * Handles a tap on a bottom navigation item by logging an analytics event named after the item's
 * Destination and then passing that Destination to LandingPageViewModel.onDrawerItemSelected.
 * Variants 0 and 1 behave the same and do nothing when the item or its identifier is null. Any
 * other variant first records in shared preferences that the profile page has been opened, then
 * logs and selects without null checks.
 */
package app.landing.lambdas;

import app.navigation.Destination;
import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel;

public final class BottomNavSelectLambda implements Function0<Unit> {
    /**
     * Chooses the branch in invoke: 0 and 1 take the null-checked path, and every other value
     * takes the profile path.
     */
    public final int variant;
    public final BottomNavItemDataModel navItem;
    public final LandingPageViewModel viewModel;

    public BottomNavSelectLambda(BottomNavItemDataModel bottomNavItemDataModel, LandingPageViewModel landingPageViewModel, int i) {
        this.variant = i;
        this.navItem = bottomNavItemDataModel;
        this.viewModel = landingPageViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                BottomNavItemDataModel bottomNavItemDataModel = this.navItem;
                if (bottomNavItemDataModel != null) {
                    Destination navIdentifier = bottomNavItemDataModel.getNavIdentifier();
                    if (navIdentifier != null) {
                        // The event label is "selected_" plus the enum name, so a HOME identifier
                        // logs "selected_HOME". Logging happens before the view model is told.
                        Analytics.logEvent("landingPage", "LandingPageComponent", "selected_" + navIdentifier.name());
                        this.viewModel.onDrawerItemSelected(navIdentifier);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BottomNavItemDataModel bottomNavItemDataModel2 = this.navItem;
                if (bottomNavItemDataModel2 != null) {
                    Destination navIdentifier2 = bottomNavItemDataModel2.getNavIdentifier();
                    if (navIdentifier2 != null) {
                        Analytics.logEvent("landingPage", "LandingPageComponent", "selected_" + navIdentifier2.name());
                        this.viewModel.onDrawerItemSelected(navIdentifier2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The flag is written before navItem is read, so it stays set even if the lines
                // below throw on a null item or identifier.
                GalvebexSharedPrefs.INSTANCE.setIS_PROFILE_PAGE_OPENED_ONCE(true);
                Destination navIdentifier3 = this.navItem.getNavIdentifier();
                Analytics.logEvent("landingPage", "LandingPageComponent", "selected_" + navIdentifier3.name());
                this.viewModel.onDrawerItemSelected(navIdentifier3);
                return Unit.INSTANCE;
        }
    }
}
