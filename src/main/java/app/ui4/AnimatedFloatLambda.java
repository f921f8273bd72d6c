/*
 * Function2 that takes a Composer and an Integer and draws one of three UiBase buttons with the
 * stored scale and click callback. mode picks the button: 0 draws backButton, 1 draws
 * backIconButton, and any other value draws closeButton. The Integer argument is cast and checked
 * but never used.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedFloatLambda implements Function2 {
    public final float scale;
    public final Function0 onClick;
    public final int mode;

    /**
     * The third argument is not stored; only scale, onClick and mode affect invoke.
     */
    public AnimatedFloatLambda(float scale, Function0 onClick, int unused, int mode) {
        this.mode = mode;
        this.scale = scale;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException for a non-Integer, and getClass throws
                // NullPointerException for null. The value is then discarded.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.backButton(this.scale, this.onClick, composer, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiBase.backIconButton(this.scale, this.onClick, compose, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // This branch passes updateChangedFlags(7), while the other two branches pass
                // updateChangedFlags(1).
                UiBase.closeButton(this.scale, this.onClick, compose2, ComposableFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
