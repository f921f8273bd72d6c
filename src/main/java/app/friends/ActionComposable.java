/*
 * Compose content lambda that draws one of two landing-page UI pieces, chosen by kind, from the
 * same pair of captured MutableStates. Kind 0 draws DetoxInputFieldPair. Kind 1 and every other
 * value draw InviteFriend. Either way the composer passed to invoke is handed on.
 */
package app.friends;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ActionComposable(MutableState firstState, MutableState secondState, int n, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches feed this same fixed seed to computeChangedFlags, so the flags never
        // depend on changedArg. changedArg is only cast to Integer, and that cast throws if it
        // holds anything else.
        final int defaultFlags = 55;

        switch (kind) {
            case 0: {
                int changedFlags = ComposableFunctions.computeChangedFlags(defaultFlags);
                LandingPageUiKt.DetoxInputFieldPair(this.firstState, this.secondState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                int changedFlags = ComposableFunctions.computeChangedFlags(defaultFlags);
                LandingPageUiKt.InviteFriend(this.firstState, this.secondState, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
