/*
 * Function2 that forwards a captured long and ComposableLambda to AppHelpers.TintedContent with
 * the Composer it receives, then returns Unit.INSTANCE. The Integer argument is cast but its value
 * is unused.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import no.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {
    public final long duration;
    public final ComposableLambda modifier;
    public final int changed;
    public final int flags;

    public DurationLambda(long duration, ComposableLambda modifier, int changed, int flags) {
        this.duration = duration;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // flags is passed as is. changed gets its lowest bit set first, so 0 becomes 1 and 2
        // becomes 3.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        AppHelpers.TintedContent(this.duration, this.modifier, compose, flag, this.flags);
        return Unit.INSTANCE;
    }
}
