/*
 * Function2 that draws UiBase.paddedIcon when mode is 0 and UiBase.iconImage for any other mode.
 * Both branches pass the captured first int, a flag built from second, and the received Composer.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairLambda implements Function2 {
    public final int first;
    public final int second;
    public final int mode;

    /**
     * Stores the three ints as given; mode alone decides which icon invoke draws.
     */
    public IntPairLambda(int first, int second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // In both branches, second | 1 goes through updateChangedFlags, so a second of 2 yields
        // updateChangedFlags(3). The intValue call unboxes changedValue, throwing on null or a
        // non-Integer, and discards the result.
        switch (this.mode) {
            case 0:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                UiBase.paddedIcon(this.first, ComposableFunctions.updateChangedFlags(this.second | 1), compose);
                return Unit.INSTANCE;
            default:
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                UiBase.iconImage(this.first, ComposableFunctions.updateChangedFlags(this.second | 1), compose2);
                return Unit.INSTANCE;
        }
    }
}
