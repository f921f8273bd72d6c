/*
 * Function2 that shows a captured label with a Modifier, as LandingPageUiKt.showCaption when kind
 * is 0 or as GrayCaptionText for any other kind. Both branches pass the received Composer and
 * updateChangedFlags(7).
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final Modifier state;
    public final String label;
    public final int kind;

    /**
     * idx is not stored; only kind, state and label affect invoke.
     */
    public ToggleLambda(Modifier state, String label, int idx, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both branches cast the first argument to Composer and require the second to be a
        // non-null Integer, throwing otherwise. The Integer's value is never used.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LandingPageUiKt.showCaption(this.state, this.label, composer, ComposableFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LandingPageUiKt.GrayCaptionText(this.state, this.label, compose, ComposableFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
