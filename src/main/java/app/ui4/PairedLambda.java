/*
 * Function2 that calls LandingPageUiKt.timedStyledText with a captured Modifier, label, int width,
 * long timeout and int alpha, plus the received Composer and a flag derived from changed.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedLambda implements Function2 {
    public final Modifier state;
    public final String label;
    public final long timeout;
    public final int width;
    public final int alpha;
    public final int changed;
    public final int changedBits;

    /**
     * The constructor takes width before timeout, although the fields declare timeout first.
     * invoke passes width then timeout, matching the constructor order.
     */
    public PairedLambda(Modifier state, String label, int width, long timeout, int alpha, int changed, int changedBits) {
        this.state = state;
        this.label = label;
        this.width = width;
        this.timeout = timeout;
        this.alpha = alpha;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changed | 1 feeds updateChangedFlags, so 0 becomes 1. changedBits goes through as the
        // last argument.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        LandingPageUiKt.timedStyledText(this.state, this.label, this.width, this.timeout, this.alpha, compose, flag, this.changedBits);
        return Unit.INSTANCE;
    }
}
