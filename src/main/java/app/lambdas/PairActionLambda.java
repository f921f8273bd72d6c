/*
 * Adapts a composable call that takes two Pair values to the Function2 shape. Kind 0 routes both
 * pairs to LandingPageUiKt.showProfilePair, and any other kind routes them to
 * ComposeScreens.ProfileComparisonRow. invoke reads the Composer from p1, ignores p2, and builds
 * the flags from changedFlags(1) in both branches.
 */
package app.lambdas;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;
import app.ui.components2.ComposeScreens;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairActionLambda implements Function2 {
    public final int kind;
    public final Pair first;

    public final Pair second;

    /**
     * The changed argument is not kept; the flags are recomputed on each invoke.
     */
    public PairActionLambda(Pair first, Pair second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.showProfilePair(first, second, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                ComposeScreens.ProfileComparisonRow(first, second, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
