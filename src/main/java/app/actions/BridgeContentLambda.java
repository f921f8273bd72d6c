/*
 * Defers a confirmation composable until a composer is supplied. It stores a confirmation type and
 * two actions. When invoked, variant 0 draws the password confirmation dialog and any other
 * variant draws a full screen, each with the same three stored values. The constructor's defaults
 * mask is not stored.
 */
package app.actions;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.dialogs.ConfirmationType;
import app.password.ComposeUtils;
import app.ui.components2.TorteMexUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BridgeContentLambda implements Function2 {
    public final int variant;
    public final ConfirmationType type;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public BridgeContentLambda(ConfirmationType type, Function0 primaryAction, Function0 secondaryAction, int defaultsMask, int variant) {
        this.variant = variant;
        this.type = type;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ConfirmationType viewModel = this.type;
                // The primary and secondary actions are passed on in constructor order. Swapping
                // them at construction would swap what the dialog's two actions do.
                ComposeUtils.ConfirmPasswordDialog(viewModel, this.primaryAction, this.secondaryAction, composer, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ConfirmationType viewModel2 = this.type;
                TorteMexUi.TorteMexScreen(viewModel2, this.primaryAction, this.secondaryAction, composer, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
