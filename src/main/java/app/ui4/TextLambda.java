/*
 * Function2 that calls LandingPageUiKt.renderSparkleText with a captured text, maxLines and
 * enabled flag, plus the received Composer, then returns Unit.INSTANCE.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final int maxLines;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public TextLambda(String text, int maxLines, boolean enabled, int changed, int flags) {
        this.text = text;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only changed is adjusted, by setting its lowest bit, so 0 becomes 1 and 6 becomes 7.
        // flags passes through unchanged.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        LandingPageUiKt.renderSparkleText(this.text, this.maxLines, this.enabled, compose, flag, this.flags);
        return Unit.INSTANCE;
    }
}
