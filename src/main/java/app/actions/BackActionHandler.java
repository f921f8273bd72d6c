/*
 * Runs a back action for a landing page screen as a no-argument Kotlin function. It logs an
 * analytics event, calls startFlaggedFlow(false) on the view model, hides the software keyboard
 * when a controller was given, and returns Unit. The variant only picks the page name the event
 * carries.
 */
package app.actions;

import analytics.Analytics;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class BackActionHandler implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Keyboard controller hidden after the flow call; it may be null, and then hiding is skipped.
     */
    public final SoftwareKeyboardController onBack;
    public final LandingPageViewModel viewModel;

    public BackActionHandler(LandingPageViewModel landingPageViewModel, SoftwareKeyboardController backHandler, int i) {
        this.variant = i;
        this.viewModel = landingPageViewModel;
        this.onBack = backHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 tags the event with SetPasswordPage. Every other value, negatives included,
        // falls to the default branch and tags SetPinPage.
        switch (this.variant) {
            case 0:
                Analytics.logEvent("strictMode", "SetPasswordPage", "back");
                LandingPageViewModel landingPageViewModel = this.viewModel;
                landingPageViewModel.startFlaggedFlow(false);
                SoftwareKeyboardController backHandler = this.onBack;
                if (backHandler != null) {
                    backHandler.hide();
                }
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("strictMode", "SetPinPage", "back");
                LandingPageViewModel landingPageViewModel2 = this.viewModel;
                landingPageViewModel2.startFlaggedFlow(false);
                SoftwareKeyboardController backHandler2 = this.onBack;
                if (backHandler2 != null) {
                    backHandler2.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
