/*
 * Function2 that calls AppHelpers.GradientCard with two captured Modifiers, a fraction and a
 * ComposableLambda, plus the received Composer and a derived flag, then returns Unit.INSTANCE.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import no.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final Modifier start;
    public final Modifier end;
    public final float fraction;
    public final ComposableLambda modifier;
    /**
     * This is the only int kept. There is no second flags value, and GradientCard receives just
     * the derived flag after the Composer.
     */
    public final int changed;

    public SliderLambda(Modifier start, Modifier end, float fraction, ComposableLambda modifier, int changed) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changed | 1 sets bit 0 before updateChangedFlags, so 4 becomes 5.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        AppHelpers.GradientCard(this.start, this.end, this.fraction, this.modifier, compose, flag);
        return Unit.INSTANCE;
    }
}
