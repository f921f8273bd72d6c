/*
 * Composable callback that renders ActionRouter.LandingPageContent with two captured MutableStates
 * and the landing view model. Both branches make the same call, so the branch does not change the
 * output.
 */
package app.ui3;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.ActionRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingPageAction implements Function2 {
    public final int branch;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final LandingPageViewModel viewModel;
    public final int flags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int branch = this.branch;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        switch (branch) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags; for example, flags 6
                // becomes 7.
                int i = ComposableFunctions.updateChangedFlags(this.flags | 1);
                ActionRouter.LandingPageContent(this.stateOne, this.stateTwo, this.viewModel, composer, i);
                break;
            default:
                int j = ComposableFunctions.updateChangedFlags(this.flags | 1);
                ActionRouter.LandingPageContent(this.stateOne, this.stateTwo, this.viewModel, composer, j);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The fifth argument is the branch and the fourth is flags.
     */
    public LandingPageAction(MutableState state, MutableState state2, LandingPageViewModel landingPageViewModel, int i, int branch) {
        this.branch = branch;
        this.stateOne = state;
        this.stateTwo = state2;
        this.viewModel = landingPageViewModel;
        this.flags = i;
    }
}
