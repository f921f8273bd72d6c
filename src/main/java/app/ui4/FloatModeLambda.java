/*
 * Function2 that draws one of five UiBase graphics, each sized by a captured float. mode selects
 * the graphic: 0 is referralBackground, 1 is pageIcon, 2 is redDotIcon, 3 is singleCoinIcon, and
 * any other value is singleCoinNoGlow. Each branch casts its first argument to Composer, requires
 * the second to be a non-null Integer, and returns Unit.INSTANCE.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatModeLambda implements Function2 {
    public final float scale;
    public final int mode;

    /**
     * The first parameter is ignored; only mode and scale are kept.
     */
    public FloatModeLambda(int unused, int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Mode 1 and the default branch pass updateChangedFlags(7). Modes 0, 2 and 3 pass
        // updateChangedFlags(1). No captured value affects the flag.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.referralBackground(this.scale, composer, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.pageIcon(this.scale, compose, ComposableFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.redDotIcon(this.scale, compose2, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer compose3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.singleCoinIcon(this.scale, compose3, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer compose4 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.singleCoinNoGlow(this.scale, compose4, ComposableFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
