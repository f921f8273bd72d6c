/*
 * Function2 that calls UiBase.greenTickIcon with two captured ints, the received Composer, a
 * derived flag and flags, then returns Unit.INSTANCE.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntQuadLambda implements Function2 {
    public final int first;
    public final int second;
    public final int changed;
    public final int flags;

    public IntQuadLambda(int first, int second, int changed, int flags) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only changed is folded into the flag, after its low bit is set, so 0 becomes 1. flags is
        // passed unchanged.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        UiBase.greenTickIcon(this.first, this.second, compose, flag, this.flags);
        return Unit.INSTANCE;
    }
}
