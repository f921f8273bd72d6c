/*
 * Function2 that calls AppHelpers.TintedGradientCard with two Modifiers, a fraction, a long
 * duration and a ComposableLambda, all captured at construction. On each call it casts the first
 * argument to Composer, requires the second to be a non-null Integer, and returns Unit.INSTANCE.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import no.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorFractionLambda implements Function2 {
    public final Modifier from;
    public final Modifier to;
    public final float fraction;
    public final long duration;
    public final ComposableLambda easing;
    public final int changed;
    public final int changedBits;

    public ColorFractionLambda(Modifier from, Modifier to, float fraction, long duration, ComposableLambda easing, int changed, int changedBits) {
        this.from = from;
        this.to = to;
        this.fraction = fraction;
        this.duration = duration;
        this.easing = easing;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changed | 1 forces the lowest bit on before updateChangedFlags, so 8 becomes 9.
        // changedBits goes through unchanged as the last argument.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        AppHelpers.TintedGradientCard(this.from, this.to, this.fraction, this.duration, this.easing, compose, flag, this.changedBits);
        return Unit.INSTANCE;
    }
}
