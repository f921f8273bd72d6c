/*
 * Handles a tap on an extra option: invoke logs one analytics event whose category and page depend
 * on branch and whose label is "extra_option_" followed by optionIndex. It then asks the landing
 * view model to navigate to the premium page, which every branch does.
 */
package app.features;

import app.navigation.NavigationEvent;
import app.premium.ui.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class ExtraOptionClickAction implements Function0 {
    public final int branch;
    public final int optionIndex;
    public final LandingPageViewModel viewModel;

    /**
     * Arguments arrive as optionIndex then branch, the reverse of the field order, so callers must
     * not swap them.
     */
    public ExtraOptionClickAction(int optionIndex, int branch, LandingPageViewModel viewModel) {
        this.branch = branch;
        this.optionIndex = optionIndex;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int branch = this.branch;
        int i = this.optionIndex;
        LandingPageViewModel viewModel = this.viewModel;
        // Example: branch 1 with optionIndex 2 logs ("scheduleSession", "CreateSchedulePage",
        // "extra_option_2"); any branch other than 0 or 1, negatives included, falls to the app
        // detox event.
        switch (branch) {
            case 0:
                Analytics.logEvent("focusSession", "CreateSessionPage", "extra_option_" + i);
                viewModel.onNavItemClicked(NavigationEvent.PREMIUM_PAGE);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "extra_option_" + i);
                viewModel.onNavItemClicked(NavigationEvent.PREMIUM_PAGE);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("appDetox", "CreateAppDetoxPage", "extra_option_" + i);
                viewModel.onNavItemClicked(NavigationEvent.PREMIUM_PAGE);
                return Unit.INSTANCE;
        }
    }
}
