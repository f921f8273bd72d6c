/*
 * Click handler with two behaviours chosen by kind. Kind 0 logs an open_premium_ event and
 * navigates to NavigationEvent.PREMIUM_PAGE. Any other kind logs extend_for_free_ and calls
 * setLocationEnabled(true) on the landing view model.
 */
package app.detox.ui;

import analytics.Analytics;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class OpenPremiumAction implements Function0 {

    @Override
    public Object invoke() {

        switch (this.kind) {

            case 0: {
                // The label is the prefix plus source; for example, source "timer" gives
                // "open_premium_timer". String.concat throws NullPointerException if source is
                // null.
                Analytics.logEvent(
                        "appDetox",
                        "AppDetoxComponent",
                        "open_premium_".concat(this.source)
                );

                this.viewModel.onNavItemClicked(NavigationEvent.PREMIUM_PAGE);
                return Unit.INSTANCE;
            }

            default: {
                Analytics.logEvent(
                        "appDetox",
                        "AppDetoxComponent",
                        "extend_for_free_".concat(this.source)
                );

                // Reached for every kind other than 0, negatives included.
                this.viewModel.setLocationEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }

    public OpenPremiumAction(String source, LandingPageViewModel viewModel, int kind) {
        this.kind = kind;
        this.source = source;
        this.viewModel = viewModel;
    }

    public final int kind;
    public final String source;
    public final LandingPageViewModel viewModel;
}
