/*
 * Compose content lambda that shows LandingPageDialog with the captured view model and three
 * callbacks. Both branches of the kind switch make the identical call with the same fixed-seed
 * flags, so the output is the same for every kind.
 */
package app.friends;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.util5.LandingPageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingPageContent implements Function2 {
    public final LandingPageViewModel viewModel;
    /**
     * The three callbacks keep their constructor order when handed to LandingPageDialog. Swapping
     * them at a call site swaps which dialog action runs which callback.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int kind;

    public LandingPageContent(LandingPageViewModel viewModel, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int n, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from computeChangedFlags(1), not from the caller, so changedArg
                // is only cast to Integer. The caller's recomposition hints are not forwarded to
                // the dialog.
                int changedFlags = ComposableFunctions.computeChangedFlags(1);
                LandingPageComposables.LandingPageDialog(viewModel, onFirstAction, onSecondAction, onThirdAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = ComposableFunctions.computeChangedFlags(1);
                LandingPageComposables.LandingPageDialog(viewModel, onFirstAction, onSecondAction, onThirdAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
