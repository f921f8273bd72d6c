/*
 * Function2 that calls LandingPageUiKt.renderTextCard with a captured Modifier, label, long
 * timeout, int width and long alpha, plus the received Composer and a fixed flag.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedLambda implements Function2 {
    public final Modifier state;
    public final String label;
    public final long timeout;
    public final int width;
    public final long alpha;

    /**
     * The final parameter is not stored.
     */
    public TimedLambda(Modifier state, String label, long timeout, int width, long alpha, int unused) {
        this.state = state;
        this.label = label;
        this.timeout = timeout;
        this.width = width;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flag is always updateChangedFlags(3073). No changed value is kept, so no constructor
        // argument affects it.
        int flag = ComposableFunctions.updateChangedFlags(3073);
        LandingPageUiKt.renderTextCard(this.state, this.label, this.timeout, this.width, this.alpha, compose, flag);
        return Unit.INSTANCE;
    }
}
