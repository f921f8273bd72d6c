/*
 * Composable lambda that renders the landing page content for the stored view model when its
 * variant is 0, and throws for any other variant.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUi;

public class LandingActionHandler implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final LandingPageViewModel viewModel;

    public LandingActionHandler(int i, int i2, LandingPageViewModel landingPageViewModel) {
        this.variant = i2;
        this.viewModel = landingPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                // The incoming flags are not forwarded; landingPageContent always receives the
                // value computed from 1.
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPageUi.landingPageContent(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // (r33-c) variants 1 to 10 and the default branch stand, lines intact, in
            // LandingActionHandlerWaitingKinds.
            default:
                // Any variant other than 0 ends here, with the variant number in the exception
                // message.
                throw new IllegalStateException("variant " + variant + " is drawn by LandingActionHandlerWaitingKinds");
        }
    }
}
