/*
 * Back action as a no-argument function. For both variants it first calls startFlaggedFlow(false)
 * on the view model, then hides the keyboard if a controller was given, and returns Unit. Only
 * variant 0 also logs the SetPasswordPage back event, and it logs it after the flow call.
 */
package app.actions;

import analytics.Analytics;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingBackAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * May be null; hiding is then skipped.
     */
    public final SoftwareKeyboardController onBack;
    public final LandingPageViewModel viewModel;

    public LandingBackAction(LandingPageViewModel landingPageViewModel, SoftwareKeyboardController backHandler, int i) {
        this.variant = i;
        this.viewModel = landingPageViewModel;
        this.onBack = backHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.viewModel.startFlaggedFlow(false);
                Analytics.logEvent("strictMode", "SetPasswordPage", "back");
                SoftwareKeyboardController backHandler = this.onBack;
                if (backHandler != null) {
                    backHandler.hide();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and logs no analytics event.
            default: {
                this.viewModel.startFlaggedFlow(false);
                SoftwareKeyboardController backHandler = this.onBack;
                if (backHandler != null) {
                    backHandler.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
