/*
 * Function2 that calls AppHelpers.GradientPanel with two captured Modifiers, a fraction and a
 * ComposableLambda, together with the received Composer, a derived flag and flags. The Integer
 * argument is only cast and checked for null.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import no.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeLambda implements Function2 {
    public final Modifier start;
    public final Modifier end;
    public final float fraction;
    public final ComposableLambda modifier;
    public final int changed;
    public final int flags;

    public RangeLambda(Modifier start, Modifier end, float fraction, ComposableLambda modifier, int changed, int flags) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changed gets its lowest bit set before updateChangedFlags, so 2 becomes 3. flags is
        // passed unchanged as the final argument.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        AppHelpers.GradientPanel(this.start, this.end, this.fraction, this.modifier, compose, flag, this.flags);
        return Unit.INSTANCE;
    }
}
